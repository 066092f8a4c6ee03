/*
 * Base binding for fragment_onboard that keeps four views, the continue button, dots indicator,
 * title text and view pager, in final public fields set once by the constructor. A subclass passes
 * them in, and callers reach an instance through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomButton continueButton;
    /**
     * The type comes from the imported dots-indicator library, not from the platform or Material.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Each argument has a distinct type, so a swap fails to compile. ViewDataBinding gets 0 as its third
     * argument.
     */
    public OnboardingBaseBinding(DataBindingComponent component, View root,
            CustomButton continueButton, DotsIndicator dotsIndicator, TextView titleText,
            ViewPager2 viewPager) {
        super(component, root, 0);
        this.continueButton = continueButton;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public static OnboardingBaseBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached to any ViewGroup.
        return inflate(inflater, null, false);
    }

    public static OnboardingBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding is cast to this base; a registered class that does not extend it
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_onboard, parent, attachToParent);
    }
}
