/*
 * Final binding for the fragment_onboard layout that adds a four-entry id table and a
 * pending-rebind flag, and forwards its four views to the base in matching order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.DataBindingComponent;

public final class OnboardingBinding extends OnboardingBaseBinding {

    /**
     * view_pager through text map to 1 through 4; get returns 0 for anything else.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.view_pager, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.dots_indicator, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_continue, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.text, 4);
    }

    /**
     * Set to 1 by invalidateAll() and back to 0 by executeBindings(); both methods hold this
     * object's lock while touching it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After invalidateAll() leaves 1 here, this returns true until executeBindings() runs.
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Sets the flags to 1, then calls requestRebind() once the lock is released.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            CustomButton continueButton, DotsIndicator dotsIndicator, TextView titleText,
            ViewPager2 viewPager) {
        super(bindingComponent, root, continueButton, dotsIndicator, titleText, viewPager);
    }

}
