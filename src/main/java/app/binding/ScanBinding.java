/*
 * Final binding for the fragment_loading layout that adds a four-entry id table and a dirty flag,
 * and passes its three views to the base unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public final class ScanBinding extends ScanBaseBinding {

    /**
     * corner, image_view, scan_view and sub map to 1 through 4; other ids read as 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.corner, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.image_view, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.scan_view, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.sub, 4);
    }

    /**
     * Written only under this object's lock by the methods here, though the field is public.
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
            // True from invalidateAll() until the next executeBindings().
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Replaces the flags with 1 and calls requestRebind() outside the synchronized block.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ImageView cornerImage, ShapeableImageView imageView, ImageView scanImage) {
        // Order matches the base: cornerImage, imageView, scanImage.
        super(bindingComponent, root, cornerImage, imageView, scanImage);
    }

}
