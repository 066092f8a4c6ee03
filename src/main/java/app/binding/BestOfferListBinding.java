/*
 * Final binding for the fragment_list_detail layout that adds a three-entry id table and a flag
 * word, set by invalidateAll() and cleared by executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BestOfferListBinding extends BestOfferListBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Maps best_background, image and recycler_view to 1, 2 and 3; unknown ids read as 0.
        viewIndexMap.put(com.bf.aidoll.R.id.best_background, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.image, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.recycler_view, 3);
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
            // Any nonzero value counts, such as the 1 left by invalidateAll() or whatever an
            // outside write stored.
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * The flags are set to 1 before requestRebind() is called outside the lock.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public BestOfferListBinding(@Nullable Object bindingComponent, @NonNull View root,
            int resourceId) {
        super(bindingComponent, root, resourceId);
    }

}
