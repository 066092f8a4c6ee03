/*
 * Base binding for fragment_loading that keeps three views, two plain images and a
 * ShapeableImageView, in final public fields assigned once by the constructor, with inflate
 * helpers that return this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ScanBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView cornerImage;

    /**
     * The only Material-typed view here; the other two are platform ImageViews.
     */
    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final ImageView scanImage;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * cornerImage and scanImage are both ImageView, in first and last position, so swapping them
     * compiles. ViewDataBinding is given 0 as its third argument.
     */
    public ScanBaseBinding(DataBindingComponent component, View root, ImageView cornerImage,
            ShapeableImageView imageView, ImageView scanImage) {
        super(component, root, 0);
        this.cornerImage = cornerImage;
        this.imageView = imageView;
        this.scanImage = scanImage;
    }

    public static ScanBaseBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ScanBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding DataBindingUtil creates for fragment_loading is cast here and must extend
        // ScanBaseBinding.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_loading, parent, attachToParent);
    }
}
