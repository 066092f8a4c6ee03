/*
 * Base binding for fragment_list_detail with no view fields; it forwards its three constructor
 * arguments to ViewDataBinding and offers two inflate helpers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class BestOfferListBaseBinding extends ViewDataBinding {

    public static final int numViews;
    static {
        numViews = 0;
    }

    public BestOfferListBaseBinding(Object bindingComponent, View root, int resourceId) {
        super(bindingComponent, root, resourceId);
    }

    public static BestOfferListBaseBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflate: null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static BestOfferListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast target is this base, so the binding registered for the layout must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_list_detail, parent, attachToParent);
    }
}
