/*
 * Base binding for pager_onboarding_2 with no view fields, offering a pass-through constructor and
 * inflate helpers that return this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * resourceId passes through unchanged, and component is typed Object rather than DataBindingComponent.
     */
    public ImageOverlayBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

    public static ImageOverlayBaseBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    public static ImageOverlayBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding created for pager_onboarding_2 is cast to this type and must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.pager_onboarding_2, parent, attachToParent);
    }
}
