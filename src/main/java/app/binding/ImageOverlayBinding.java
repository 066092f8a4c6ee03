/*
 * Final binding for the pager_onboarding_2 layout that adds a two-entry id table and a dirty flag;
 * this class only ever sets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageOverlayBinding extends ImageOverlayBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // image maps to 1 and white_view to 2; other ids read as 0.
        viewIndexMap.put(com.bf.aidoll.R.id.image, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.white_view, 2);
    }

    /**
     * Public, so it can also be written without the lock these methods take.
     */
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
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    public ImageOverlayBinding(@Nullable Object bindingComponent, @NonNull View root,
            int resourceId) {
        super(bindingComponent, root, resourceId);
    }

}
