/*
 * Base binding for fragment_iap that keeps the continue button, the week, month and year radio
 * buttons, their price texts, an ads text and a toolbar in final public fields. The constructor
 * stores each argument in the field of the same name, and callers obtain an instance through
 * inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;

import com.bf.aidoll.ui.base.custom.CustomButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class PlanSelectBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomButton continueButton;
    @NonNull
    public final TextView continueAdsText;
    /**
     * yearPriceText is the third constructor parameter, apart from the week and month price texts
     * at the end.
     */
    @NonNull
    public final TextView yearPriceText;
    @NonNull
    public final RadioButton weekRadio;
    @NonNull
    public final RadioButton monthRadio;
    @NonNull
    public final RadioButton yearRadio;
    /**
     * android.widget.Toolbar, as imported, rather than the androidx.appcompat class.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView weekPriceText;
    @NonNull
    public final TextView monthPriceText;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Three RadioButtons and several TextViews sit next to each other. A swapped pair still
     * compiles but binds the wrong view. ViewDataBinding always receives 0 as its third argument.
     */
    public PlanSelectBaseBinding(DataBindingComponent component, View root,
            CustomButton continueButton, TextView continueAdsText, TextView yearPriceText,
            RadioButton weekRadio, RadioButton monthRadio, RadioButton yearRadio, Toolbar toolbar,
            TextView weekPriceText, TextView monthPriceText) {
        super(component, root, 0);
        this.continueButton = continueButton;
        this.continueAdsText = continueAdsText;
        this.yearPriceText = yearPriceText;
        this.weekRadio = weekRadio;
        this.monthRadio = monthRadio;
        this.yearRadio = yearRadio;
        this.toolbar = toolbar;
        this.weekPriceText = weekPriceText;
        this.monthPriceText = monthPriceText;
    }

    public static PlanSelectBaseBinding inflate(LayoutInflater inflater) {
        // Inflates detached with a null parent.
        return inflate(inflater, null, false);
    }

    public static PlanSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Cast to PlanSelectBaseBinding; the binding registered for fragment_iap must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_iap, parent, attachToParent);
    }
}
