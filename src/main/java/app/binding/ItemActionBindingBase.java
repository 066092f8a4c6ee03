package app.binding;

import android.view.View;
import android.widget.TextView;

import q0.b_2;
import q0.e_2;

/**
 * Base that exposes the action and name labels. It passes 0 to e_2, and both views stay fixed once
 * set.
 */
public abstract class ItemActionBindingBase extends e_2 {

    public final TextView action;
    public final TextView name;

    public ItemActionBindingBase(b_2 adapter, View view, TextView action, TextView name) {
        super(adapter, view, 0);
        this.action = action;
        this.name = name;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
