/*
 * Final binding for the fragment_iap layout that adds a fifteen-entry id table and a dirty flag,
 * and reorders its nine view arguments into the order the base constructor expects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bf.aidoll.ui.base.custom.CustomButton;

import androidx.databinding.DataBindingComponent;

public final class PlanSelectBinding extends PlanSelectBaseBinding {

    /**
     * Maps tool_bar at 1 to policy at 15 in insertion order; ids such as radio_group and
     * best_offer get indices here too, and any id not listed reads as 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.tool_bar, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.background, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.place_holder, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.radio_group, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.radio_week, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.week_price, 6);
        viewIndexMap.put(com.bf.aidoll.R.id.radio_month, 7);
        viewIndexMap.put(com.bf.aidoll.R.id.month_price, 8);
        viewIndexMap.put(com.bf.aidoll.R.id.best_offer, 9);
        viewIndexMap.put(com.bf.aidoll.R.id.radio_year, 10);
        viewIndexMap.put(com.bf.aidoll.R.id.year_price, 11);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_continue, 12);
        viewIndexMap.put(com.bf.aidoll.R.id.continue_ads, 13);
        viewIndexMap.put(com.bf.aidoll.R.id.term, 14);
        viewIndexMap.put(com.bf.aidoll.R.id.policy, 15);
    }

    /**
     * Only the methods below touch it, under the lock; 1 means a rebind is pending.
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
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Sets exactly 1, dropping other bits, and calls requestRebind() after releasing the lock.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public PlanSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            CustomButton continueButton, TextView continueAdsText, TextView monthPriceText,
            RadioButton monthRadio, RadioButton weekRadio, RadioButton yearRadio, Toolbar toolbar,
            TextView weekPriceText, TextView yearPriceText) {
        // Incoming order has monthPriceText third, monthRadio fourth, weekRadio fifth and
        // yearPriceText last; the call swaps monthPriceText with yearPriceText and monthRadio with
        // weekRadio so each reaches the base field of its own name.
        super(bindingComponent, root, continueButton, continueAdsText, yearPriceText, weekRadio, monthRadio,
                yearRadio, toolbar, weekPriceText, monthPriceText);
    }

}
