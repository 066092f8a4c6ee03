/*
 * Base binding for fragment_flash_sale that stores the continue button, four text views and a
 * toolbar in final public fields. The constructor takes them by position, with four TextView
 * parameters side by side, so argument order alone decides which text view each field gets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class PaywallBaseBinding extends ViewDataBinding {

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
    public final TextView continueAdsText;
    /**
     * This is android.widget.Toolbar, as imported, not the androidx.appcompat class.
     */
    @NonNull
    public final Toolbar toolbar;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    public PaywallBaseBinding(DataBindingComponent component, View root,
            MaterialButton continueButton, TextView timerText, TextView priceText,
            TextView pricePerWeekText, TextView continueAdsText, Toolbar toolbar) {
        // ViewDataBinding is always given 0 as its third argument for this binding.
        super(component, root, 0);
        this.continueButton = continueButton;
        this.timerText = timerText;
        this.priceText = priceText;
        this.pricePerWeekText = pricePerWeekText;
        this.continueAdsText = continueAdsText;
        this.toolbar = toolbar;
    }

    public static PaywallBaseBinding inflate(LayoutInflater inflater) {
        // Detached inflate with a null parent, so the caller must attach the root.
        return inflate(inflater, null, false);
    }

    public static PaywallBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Cast to PaywallBaseBinding, so the binding made for fragment_flash_sale must extend it.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_flash_sale, parent, attachToParent);
    }
}
