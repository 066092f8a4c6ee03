package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import q0.b_2;
import q0.e_2;

/**
 * Six final view references. toolbar is android.widget.Toolbar, not the androidx.appcompat type
 * that MainBinding2 uses, so the two are not interchangeable.
 */
public abstract class PaywallBaseBinding extends e_2 {

    // views
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView pricePerWeekText;
    @NonNull
    public final TextView termText;
    @NonNull
    public final Toolbar toolbar;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    public PaywallBaseBinding(b_2 component, View root,
            MaterialButton continueButton, TextView timerText, TextView priceText,
            TextView pricePerWeekText, TextView termText, Toolbar toolbar) {
        // e_2 is always given 0 as its third argument for this binding.
        super(component, root, 0);
        this.continueButton = continueButton;
        this.timerText = timerText;
        this.priceText = priceText;
        this.pricePerWeekText = pricePerWeekText;
        this.termText = termText;
        this.toolbar = toolbar;
    }
}
