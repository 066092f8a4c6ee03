package app.binding;

import android.view.View;

import q0.e_2;

public abstract class BestOfferListBaseBinding extends e_2 {

    public static final int numViews;
    static {
        numViews = 0;
    }

    /**
     * resourceId is passed on unchanged, and component is typed Object.
     */
    public BestOfferListBaseBinding(Object bindingComponent, View root, int resourceId) {
        super(bindingComponent, root, resourceId);
    }

}
