/*
 * Base binding for fragment_setting that stores five RelativeLayout rows and a ConstraintLayout in
 * final public fields. The constructor takes the five rows first and the ConstraintLayout last,
 * and callers reach an instance through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout policyLayout;
    /**
     * The only ConstraintLayout; the other five views are RelativeLayout.
     */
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


    public SettingsBaseBinding(DataBindingComponent component, View root,
            RelativeLayout feedbackLayout, RelativeLayout rateLayout, RelativeLayout shareLayout,
            RelativeLayout termLayout, RelativeLayout policyLayout,
            ConstraintLayout proLayout) {
        // ViewDataBinding is always given 0 as its third argument.
        super(component, root, 0);
        // Fields are assigned by name in an order that differs from the parameters; since five
        // parameters share a type, the caller's argument order alone decides which row each field
        // holds.
        this.proLayout = proLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.feedbackLayout = feedbackLayout;
        this.termLayout = termLayout;
        this.policyLayout = policyLayout;
    }

    public static SettingsBaseBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    public static SettingsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to SettingsBaseBinding and must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_setting, parent, attachToParent);
    }
}
