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
 * Holds a product row's images, name, action and close buttons, and divider. The subclass passes
 * them in.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final ShapeableImageView imageView;
    public final ShapeableImageView avatarView;
    public final TextView nameView;
    public final CustomButton actionButton;
    public final ImageButton closeButton;
    public final View divider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProductItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ShapeableImageView imageView, final ShapeableImageView avatarView, final TextView nameView, final CustomButton actionButton, final ImageButton closeButton, final View divider) {
        // The 0 is passed straight through to the base.
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_enhanced, parent, attachToParent);
    }
}
