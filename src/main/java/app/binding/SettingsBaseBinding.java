package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import q0.b_2;
import q0.e_2;

/**
 * Fields are declared in a different order from the constructor parameters. Five RelativeLayout
 * arguments are positional, so mixing two compiles but wires the wrong layout.
 */
public abstract class SettingsBaseBinding extends e_2 {

    // views
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout policyLayout;
    @NonNull
    public final ConstraintLayout proLayout;
    @NonNull
    public final RelativeLayout rateLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final RelativeLayout termLayout;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    public SettingsBaseBinding(b_2 component, View root,
            RelativeLayout feedbackLayout, RelativeLayout rateLayout, RelativeLayout shareLayout,
            RelativeLayout termLayout, RelativeLayout policyLayout,
            ConstraintLayout proLayout) {
        // e_2 is always given 0 as its third argument.
        super(component, root, 0);
        this.proLayout = proLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.feedbackLayout = feedbackLayout;
        this.termLayout = termLayout;
        this.policyLayout = policyLayout;
    }
}
