/*
 * Final binding for the fragment_flash_sale layout that adds an eight-entry id table and a dirty
 * flag, and reorders its constructor arguments to fit the base.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class PaywallBinding extends PaywallBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // tool_bar through policy map to 1 through 8 in insertion order; unknown ids read as 0.
        viewIndexMap.put(com.bf.aidoll.R.id.tool_bar, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.timer, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.price, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.price_per_week, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_continue, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.continue_ads, 6);
        viewIndexMap.put(com.bf.aidoll.R.id.term, 7);
        viewIndexMap.put(com.bf.aidoll.R.id.policy, 8);
    }

    /**
     * Public long, guarded by this object's monitor inside the methods below.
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
     * Overwrites any set bits with 1 and calls requestRebind() only after leaving the synchronized block. hasPendingBindings()
     * then returns true until executeBindings() clears it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public PaywallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            MaterialButton continueButton, TextView continueAdsText, TextView priceText,
            TextView pricePerWeekText, TextView timerText, Toolbar toolbar) {
        // Parameters arrive with continueAdsText second and timerText fifth, but the base wants
        // timerText second and continueAdsText fifth, so those two trade places here while the
        // rest keep their position.
        super(bindingComponent, root, continueButton, timerText, priceText, pricePerWeekText,
                continueAdsText, toolbar);
    }

}
