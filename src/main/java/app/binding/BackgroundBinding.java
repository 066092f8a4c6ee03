/*
 * Final binding with a one-entry id table and a dirty flag that only executeBindings() changes, by
 * clearing it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackgroundBinding extends BackgroundBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The single entry maps R.id.background to 1; any other id looks up as 0.
        viewIndexMap.put(com.bf.aidoll.R.id.background, 1);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only when something outside this class has left the public field
            // nonzero.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    public BackgroundBinding(@Nullable Object bindingComponent, @NonNull View root, int resourceId) {
        super(bindingComponent, root, resourceId);
    }

}
