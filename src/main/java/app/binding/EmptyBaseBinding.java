/*
 * Base binding for the pager_onboarding_1 layout with no view fields; subclasses supply the root
 * and component through the constructor, and callers get an instance from inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * Unlike the view-holding bases, this one forwards resourceId unchanged to ViewDataBinding.
     */
    public EmptyBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding DataBindingUtil creates for pager_onboarding_1, cast to this base
        // type.
        return DataBindingUtil.inflate(inflater, AppResources.layout.pager_onboarding_1, parent, attachToParent);
    }
}
