package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import q0.b_2;
import q0.e_2;

/**
 * Four final view references, set once in the constructor.
 */
public abstract class OnboardingBaseBinding extends e_2 {

    // views
    @NonNull
    public final CustomButton continueButton;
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
     * Each argument has a distinct type, so a swap fails to compile. e_2 gets 0 as its third
     * argument.
     */
    public OnboardingBaseBinding(b_2 component, View root,
            CustomButton continueButton, DotsIndicator dotsIndicator, TextView titleText,
            ViewPager2 viewPager) {
        super(component, root, 0);
        this.continueButton = continueButton;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
