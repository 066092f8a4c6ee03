/*
 * Final binding for the fragment_rate layout that adds a five-entry id table and flag handling,
 * and hands its single button to the base.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bf.aidoll.ui.base.custom.CustomButton;

import androidx.databinding.DataBindingComponent;

public final class IntroBinding extends IntroBaseBinding {

    /**
     * Ids map to 1 through 5, btn_continue at 1 and star at 5; a lookup of any other id returns 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.btn_continue, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.image, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.help, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.desc, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.star, 5);
    }

    /**
     * Guarded by this object's monitor in the methods below; 0 means no rebind is pending.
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
            // Reads under the same lock that invalidateAll() and executeBindings() use, so it sees
            // their last write.
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Overwrites the flags with 1 under the lock and calls requestRebind() after it. hasPendingBindings() then returns true
     * until executeBindings() runs.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            CustomButton continueButton) {
        super(bindingComponent, root, continueButton);
    }

}
