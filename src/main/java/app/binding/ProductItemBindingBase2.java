/*
 * Abstract binding for the item_product layout. It stores four view references that the concrete
 * subclass receives as constructor arguments, and it inflates the layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Base for a product row. It exposes the folder, thumbnail, price and name views, all fixed once
 * constructed, and passes 0 to ViewDataBinding.
 */
public abstract class ProductItemBindingBase2 extends ViewDataBinding {

    public final TextView folder;
    public final ShapeableImageView thumbnail;
    public final TextView price;
    public final TextView name;

    /**
     * Three of the four views are TextView, so callers must pass folder, price and name in this
     * order; a swap compiles but binds the wrong fields.
     */
    public ProductItemBindingBase2(DataBindingComponent adapter, View view, TextView folder, ShapeableImageView thumbnail, TextView price, TextView name) {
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

    public static ProductItemBindingBase2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding DataBindingUtil creates for item_product, typed as this base. The
     * one-argument overload passes a null parent and no attach.
     */
    public static ProductItemBindingBase2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.item_product, parent, attachToParent);
    }
}
