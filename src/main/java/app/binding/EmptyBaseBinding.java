package app.binding;

import android.view.View;

import q0.e_2;

public abstract class EmptyBaseBinding extends e_2 {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * Unlike the view-holding bases, this one forwards resourceId unchanged to e_2.
     */
    public EmptyBaseBinding(Object component, View root, int resourceId) {
        super(component, root, resourceId);
    }

}
