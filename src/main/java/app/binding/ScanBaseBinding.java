package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import q0.b_2;
import q0.e_2;

public abstract class ScanBaseBinding extends e_2 {

    // views
    @NonNull
    public final ImageView cornerImage;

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
     * compiles. e_2 is given 0 as its third argument.
     */
    public ScanBaseBinding(b_2 component, View root, ImageView cornerImage,
            ShapeableImageView imageView, ImageView scanImage) {
        super(component, root, 0);
        this.cornerImage = cornerImage;
        this.imageView = imageView;
        this.scanImage = scanImage;
    }
}
