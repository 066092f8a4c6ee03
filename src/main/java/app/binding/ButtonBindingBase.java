package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import q0.b_2;
import q0.e_2;

/**
 * Base that exposes a single MaterialButton. It passes 0 to e_2 and never reassigns the button.
 */
public abstract class ButtonBindingBase extends e_2 {

    public final MaterialButton button;

    public ButtonBindingBase(b_2 adapter, View view, MaterialButton button) {
        super(adapter, view, 0);
        this.button = button;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
