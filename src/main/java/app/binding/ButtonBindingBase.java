/*
 * Abstract binding for the button layout that holds the button reference and inflates the layout
 * through DataBindingUtil, which creates the concrete binding. The one-argument inflate delegates
 * to the three-argument form without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Base that exposes a single MaterialButton. It passes 0 to ViewDataBinding and never reassigns the button.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {

    public final MaterialButton button;

    public ButtonBindingBase(DataBindingComponent adapter, View view, MaterialButton button) {
        super(adapter, view, 0);
        this.button = button;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

    public static ButtonBindingBase inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root view stands alone until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static ButtonBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.layout_button, parent, attachToParent);
    }
}
