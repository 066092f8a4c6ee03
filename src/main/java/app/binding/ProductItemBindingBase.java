/*
 * Inflates the fragment_enhanced layout through DataBindingUtil and keeps six of its views in
 * final fields. The constructor assigns each field once, so none can be swapped after the binding
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bf.aidoll.AppResources;

/**
 * Holds the enhance screen's after and before images, the before label, the identify button, the
 * divider's scroll indicator and the divider. The subclass passes them in.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final ShapeableImageView afterImage;
    public final ShapeableImageView beforeImage;
    public final TextView beforeText;
    public final CustomButton actionButton;
    public final ImageButton scrollIndicator;
    /**
     * Typed as a plain View, so any view type in the layout can fill this slot.
     */
    public final View divider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProductItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ShapeableImageView afterImage, final ShapeableImageView beforeImage, final TextView beforeText, final CustomButton actionButton, final ImageButton scrollIndicator, final View divider) {
        // No observable fields are tracked, so the count is 0.
        super(dataBindingComponent, view, 0);
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
        this.beforeText = beforeText;
        this.actionButton = actionButton;
        this.scrollIndicator = scrollIndicator;
        this.divider = divider;
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and unattached, so the root's XML layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return is cast unchecked, so the binding produced for fragment_enhanced must
        // extend this class.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_enhanced, parent, attachToParent);
    }
}
