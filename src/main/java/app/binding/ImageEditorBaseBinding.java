/*
 * Base binding for the fragment_enhanced_detail layout that keeps nine views, among them two
 * images, three image buttons and an action button, in final public fields. Callers obtain it from
 * inflate, and a subclass constructor supplies the views, which this constructor assigns one to
 * one without any checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ImageEditorBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView afterImage;

    @NonNull
    public final ImageButton scrollIndicator;

    @NonNull
    public final ShapeableImageView beforeImage;

    @NonNull
    public final CustomButton actionButton;

    /**
     * Typed as ImageView, unlike the share and rotate controls, which are ImageButton.
     */
    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton rotateButton;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Arguments are positional and several share a type, such as the three ImageButtons and two
     * ShapeableImageViews. Swapping two of them still compiles but wires the wrong view. ViewDataBinding is
     * always given 0 as its third argument.
     */
    public ImageEditorBaseBinding(DataBindingComponent component, View root,
            ShapeableImageView afterImage, ShapeableImageView beforeImage, TextView titleText,
            ImageButton scrollIndicator, CustomButton actionButton, ImageView downloadButton,
            ImageButton rotateButton,
            View separator, ImageButton shareButton) {
        super(component, root, 0);
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
        this.titleText = titleText;
        this.scrollIndicator = scrollIndicator;
        this.actionButton = actionButton;
        this.downloadButton = downloadButton;
        this.rotateButton = rotateButton;
        this.separator = separator;
        this.shareButton = shareButton;
    }

    public static ImageEditorBaseBinding inflate(LayoutInflater inflater) {
        // Inflates detached: with no parent, the root is not attached and its layout_ attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ImageEditorBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding DataBindingUtil makes for fragment_enhanced_detail is cast to
        // ImageEditorBaseBinding, so it must be a subclass.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_enhanced_detail, parent, attachToParent);
    }
}
