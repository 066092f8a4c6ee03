/*
 * Binding that adds seven view ids and dirty-flag handling on top of ProductItemBindingBase,
 * passing the root and its six views straight to that base's constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public final class BeforeAfterBinding extends ProductItemBindingBase {

    /**
     * Ids map to 1 through 7 in insertion order, with R.id.identify at 7; the table is static, so
     * every instance shares it, and any call to put changes it for all of them.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.after, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.separate, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.scroll_indicator, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.before, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.before_text, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.after_text, 6);
        viewIndexMap.put(com.bf.aidoll.R.id.identify, 7);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written here, so a rebind leaves every view as it
            // was.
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
     * Sets the flags to exactly 1, replacing any other bits, then calls requestRebind() after the lock is
     * released.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public BeforeAfterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ShapeableImageView afterImage, ShapeableImageView beforeImage, TextView beforeText,
            CustomButton actionButton, ImageButton scrollIndicator, View divider) {
        // Arguments go to the base in the same order they arrive, afterImage first and divider
        // last.
        super(bindingComponent, root, afterImage, beforeImage, beforeText, actionButton, scrollIndicator,
                divider);
    }

}
