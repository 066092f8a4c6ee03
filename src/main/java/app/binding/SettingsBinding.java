/*
 * Final binding for the fragment_setting layout that adds a six-entry id table and a dirty flag,
 * and forwards its six views to the base in the order they arrive.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * pro, btn_rate, btn_share, btn_feedback, btn_term and policy map to 1 through 6; the table's
     * order differs from the constructor's, which starts with feedback.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.pro, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_rate, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_share, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_feedback, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_term, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.policy, 6);
    }

    /**
     * 0 means nothing is pending; the methods here change it only while holding this object's
     * lock.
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
     * Sets the flags to 1 and calls requestRebind() outside the lock.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released with the flag already at 1, so a flag that was 0 now
        // reads as pending.
        requestRebind();
    }

    /**
     * The five RelativeLayouts go to the base in the order feedback, rate, share, term, policy,
     * followed by pro (the mapper's order).
     */
    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            RelativeLayout feedbackView, RelativeLayout rateView, RelativeLayout shareView,
            RelativeLayout termView, RelativeLayout policyView, ConstraintLayout proView) {
        super(bindingComponent, root, feedbackView, rateView, shareView, termView, policyView,
                proView);
    }

}
