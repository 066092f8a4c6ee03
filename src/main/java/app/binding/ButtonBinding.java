/*
 * Binding for a layout whose only view is a MaterialButton. A dirty flag is guarded by the
 * instance lock. setDirtyFlag marks the binding dirty and schedules a rebind through
 * requestRebind. That rebind runs executeBindings, which sets no view properties and brings
 * hasPendingBindings back to false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.AppResources;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonBinding extends ButtonBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings stays false until setDirtyFlag runs.
     */
    public long dirtyFlags;


    static {
        viewIdMap.put(AppResources.id.button, 1);
    }

    public ButtonBinding(DataBindingComponent adapter, View view, MaterialButton button) {
        super(adapter, view, button);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit at once and writes no view, so a rebind only resets the pending
            // state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 while holding the lock, then calls requestRebind without holding it.
     */
    public final void setDirtyFlag() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
