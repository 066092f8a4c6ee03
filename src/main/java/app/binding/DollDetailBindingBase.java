/*
 * A data-binding base for the doll detail layout. A subclass supplies every view to the
 * constructor, which stores each one in a final public field, and the static inflate methods let
 * callers get a binding without naming the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf.aidoll.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the doll detail screen's views (fragment_detail), each named after its id. The subclass
 * passes them in.
 */
public abstract class DollDetailBindingBase extends ViewDataBinding
{
    public final MaterialButton addCollection;
    public final ImageButton chat;
    public final TextView description;
    public final ShapeableImageView image;
    public final TextView material;
    public final TextView name;
    public final TextView nameInfo;
    public final TextView period;
    public final TextView price;
    public final RecyclerView productRv;
    public final ImageButton reCap;
    public final TextView showMore;
    public final TextView suitable;

    public DollDetailBindingBase(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton addCollection, final ImageButton chat, final TextView description, final ShapeableImageView image, final TextView material, final TextView name, final TextView nameInfo, final TextView period, final TextView price, final RecyclerView productRv, final ImageButton reCap, final TextView showMore, final TextView suitable) {
        // Every field is set once here and never changes, so a binding always refers to the views
        // it was built with.
        super(dataBindingComponent, view, 0);
        this.addCollection = addCollection;
        this.chat = chat;
        this.description = description;
        this.image = image;
        this.material = material;
        this.name = name;
        this.nameInfo = nameInfo;
        this.period = period;
        this.price = price;
        this.productRv = productRv;
        this.reCap = reCap;
        this.showMore = showMore;
        this.suitable = suitable;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout params are not
     * resolved against a container.
     */
    public static DollDetailBindingBase inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DollDetailBindingBase inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is assigned to this type without an
        // explicit cast. This works only if the binding generated for fragment_detail extends this
        // class; otherwise it throws ClassCastException here. attachToParent true adds the root to
        // parent.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_detail, parent, attachToParent);
    }
}
