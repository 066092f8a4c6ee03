package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import q0.b_2;

public final class ScanBinding extends ScanBaseBinding {

    /**
     * Four ids map 1 to 4. Lookups of unlisted ids return 0, which no entry uses.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.corner, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.image_view, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.scan_view, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.sub, 4);
    }

    public long dirtyFlags;

    @Override
    public final void H() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Replaces the flags with 1 and calls O() outside the synchronized block.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        O();
    }

    /**
     * Arguments go straight to the base in the same order.
     */
    public ScanBinding(@Nullable b_2 bindingComponent, @NonNull View root,
            ImageView cornerImage, ShapeableImageView imageView, ImageView scanImage) {
        super(bindingComponent, root, cornerImage, imageView, scanImage);
    }

}
