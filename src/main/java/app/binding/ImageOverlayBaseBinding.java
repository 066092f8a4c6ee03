package app.binding;

import android.view.View;

import q0.e_2;

public abstract class ImageOverlayBaseBinding extends e_2 {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * resourceId passes through unchanged, and component is typed Object rather than b_2.
     */
    public ImageOverlayBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

}
