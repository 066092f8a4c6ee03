/*
 * Abstract binding for dialog_success that holds the action and name TextViews and inflates the
 * layout through DataBindingUtil, which creates the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Base that exposes the action and name labels. It passes 0 to ViewDataBinding, and both views stay fixed once
 * set.
 */
public abstract class ItemActionBindingBase extends ViewDataBinding {

    public final TextView action;
    public final TextView name;

    /**
     * The parameter order is action, then name. Both are TextView, so swapped arguments would
     * compile but bind the wrong labels.
     */
    public ItemActionBindingBase(DataBindingComponent adapter, View view, TextView action, TextView name) {
        super(adapter, view, 0);
        this.action = action;
        this.name = name;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

    /**
     * Delegates with a null parent and attachToParent false, leaving the root view unattached.
     */
    public static ItemActionBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActionBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_success, parent, attachToParent);
    }
}
