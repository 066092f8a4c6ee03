/*
 * Base binding for the fragment_splash layout with no view fields, just a pass-through constructor
 * and two inflate helpers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class PlaceholderBaseBinding extends ViewDataBinding {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * component is typed Object and resourceId reaches ViewDataBinding unchanged.
     */
    public PlaceholderBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

    public static PlaceholderBaseBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static PlaceholderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding created for fragment_splash is cast to this type and must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_splash, parent, attachToParent);
    }
}
