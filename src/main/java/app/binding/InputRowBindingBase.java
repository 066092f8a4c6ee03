package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import q0.b_2;
import q0.e_2;

/**
 * Base for the input row. It exposes the text field and its icon, and passes 0 to e_2.
 */
public abstract class InputRowBindingBase extends e_2 {

    public final EditText inputField;
    public final ImageView inputIcon;

    public InputRowBindingBase(b_2 adapter, View view, EditText inputField, ImageView inputIcon) {
        super(adapter, view, 0);
        this.inputField = inputField;
        this.inputIcon = inputIcon;
    }

}
