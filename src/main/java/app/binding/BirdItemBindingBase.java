/*
 * Holds the add button, icon and two text views of a list item. It creates the binding by
 * inflating the layout_no_item resource through DataBindingUtil, so callers get whatever binding
 * the mapper builds for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.bf.aidoll.AppResources;

public abstract class BirdItemBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final MaterialButton addButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subTitleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BirdItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton addButton, final ImageView iconView, final TextView titleView, final TextView subTitleView) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(dataBindingComponent, view, 0);
        this.addButton = addButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    public static BirdItemBindingBase inflate(LayoutInflater inflater) {
        // A null parent with false means the root is not attached, and its XML layout parameters
        // are not applied.
        return inflate(inflater, null, false);
    }

    public static BirdItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to this type unchecked, so the binding made for
        // layout_no_item must extend this class.
        return DataBindingUtil.inflate(inflater, AppResources.layout.layout_no_item, parent, attachToParent);
    }
}
