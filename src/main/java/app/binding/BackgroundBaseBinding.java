package app.binding;

import android.view.View;

import q0.e_2;

public abstract class BackgroundBaseBinding extends e_2 {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * component is typed Object and resourceId reaches e_2 unchanged.
     */
    public BackgroundBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

}
