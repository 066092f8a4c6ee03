/*
 * Base binding for the fragment_rate layout that keeps one view, the continue button, in a final
 * public field and provides inflate helpers that return this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bf.aidoll.ui.base.custom.CustomButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class IntroBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomButton continueButton;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Holds only continueButton, and ViewDataBinding is always given 0 as its third argument.
     */
    public IntroBaseBinding(DataBindingComponent component, View root,
            CustomButton continueButton) {
        super(component, root, 0);
        this.continueButton = continueButton;
    }

    public static IntroBaseBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent; the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static IntroBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Cast to IntroBaseBinding, so the class DataBindingUtil registers for fragment_rate must
        // extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_rate, parent, attachToParent);
    }
}
