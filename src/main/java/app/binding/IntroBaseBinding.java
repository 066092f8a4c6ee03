package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bf.aidoll.ui.base.custom.CustomButton;

import q0.b_2;
import q0.e_2;

public abstract class IntroBaseBinding extends e_2 {

    // views
    @NonNull
    public final CustomButton continueButton;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Holds only continueButton, and e_2 is always given 0 as its third argument.
     */
    public IntroBaseBinding(b_2 component, View root,
            CustomButton continueButton) {
        super(component, root, 0);
        this.continueButton = continueButton;
    }
}
