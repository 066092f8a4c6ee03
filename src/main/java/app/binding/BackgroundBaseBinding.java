/*
 * Base binding for the pager_onboarding_3 layout that holds no view fields, only a pass-through
 * constructor and two inflate helpers that return this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class BackgroundBaseBinding extends ViewDataBinding {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * component is typed Object and resourceId reaches ViewDataBinding unchanged.
     */
    public BackgroundBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

    public static BackgroundBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BackgroundBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to BackgroundBaseBinding, so the class registered for
        // pager_onboarding_3 must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.pager_onboarding_3, parent, attachToParent);
    }
}
