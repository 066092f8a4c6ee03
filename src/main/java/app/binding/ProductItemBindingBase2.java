package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import q0.b_2;
import q0.e_2;

/**
 * Base for a product row. It exposes the folder, thumbnail, price and name views, all fixed once
 * constructed, and passes 0 to e_2.
 */
public abstract class ProductItemBindingBase2 extends e_2 {

    public final TextView folder;
    public final ShapeableImageView thumbnail;
    public final TextView price;
    public final TextView name;

    public ProductItemBindingBase2(b_2 adapter, View view, TextView folder, ShapeableImageView thumbnail, TextView price, TextView name) {
        super(adapter, view, 0);
        this.folder = folder;
        this.thumbnail = thumbnail;
        this.price = price;
        this.name = name;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
