package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.BindingInflaterUtil;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the bird row's button, icon and two text views. The subclass passes them in.
 */
public abstract class BirdItemBindingBase extends BindingInflaterUtil
{
    public static final int DEFAULT_FLAGS;
    public final MaterialButton addButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subTitleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BirdItemBindingBase(final BindingComponent dataBindingComponent, final View view, final MaterialButton addButton, final ImageView iconView, final TextView titleView, final TextView subTitleView) {
        // The 0 is passed straight through to the base.
        super(dataBindingComponent, view, 0);
        this.addButton = addButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }
}
