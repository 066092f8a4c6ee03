/*
 * Abstract binding for the input layout. It holds the text field and icon and inflates
 * layout_input through DataBindingUtil. ChatInputBinding2 reaches it as a nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Base for the input row. It exposes the text field and its icon, and passes 0 to ViewDataBinding.
 */
public abstract class InputRowBindingBase extends ViewDataBinding {

    public final EditText inputField;
    public final ImageView inputIcon;

    public InputRowBindingBase(DataBindingComponent adapter, View view, EditText inputField, ImageView inputIcon) {
        super(adapter, view, 0);
        this.inputField = inputField;
        this.inputIcon = inputIcon;
    }

    /**
     * Standalone path with a null parent and no attach. Inside the assistant screen, the instance
     * arrives through the mapBindings slot instead.
     */
    public static InputRowBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputRowBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.layout_input, parent, attachToParent);
    }
}
