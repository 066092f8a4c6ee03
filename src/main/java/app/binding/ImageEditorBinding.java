package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public final class ImageEditorBinding extends ImageEditorBaseBinding {

    /**
     * Ten ids are mapped to 1 through 10. The first six match BeforeAfterBinding's map, but the
     * two arrays are separate objects.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.after, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.separate, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.scroll_indicator, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.before, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.before_text, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.after_text, 6);
        viewIndexMap.put(com.bf.aidoll.R.id.rotate, 7);
        viewIndexMap.put(com.bf.aidoll.R.id.download, 8);
        viewIndexMap.put(com.bf.aidoll.R.id.share, 9);
        viewIndexMap.put(com.bf.aidoll.R.id.identify, 10);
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
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Replaces the flags with 1 and calls requestRebind() outside the lock, so the flag is already set when
     * requestRebind() runs.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The mapper passes the views in the order of their generated names (after, before,
     * before_text, download, identify, rotate, scroll_indicator, separate, share). rotate must be
     * an ImageButton in the layout.
     */
    public ImageEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ShapeableImageView afterImage, ShapeableImageView beforeImage, TextView titleText,
            ImageButton downloadButton, CustomButton actionButton, ImageView rotateButton,
            ImageButton scrollIndicator,
            View separator, ImageButton shareButton) {
        super(bindingComponent, root, afterImage, beforeImage, titleText, scrollIndicator, actionButton,
                downloadButton,
                (ImageButton) rotateButton, separator, shareButton);
    }

}
