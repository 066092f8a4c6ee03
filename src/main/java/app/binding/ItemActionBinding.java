/*
 * Binding for the layout its base inflates. mapBindings fills a three-slot array from viewIdMap,
 * and the private constructor hands the name and action labels to the base. It then tags the root
 * and marks itself dirty, so the first rebind clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bf.aidoll.AppResources;

import androidx.databinding.ViewDataBinding;

public final class ItemActionBinding extends ItemActionBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set until the constructor stores 0x1, so hasPendingBindings is true throughout construction.
     */
    public long dirtyFlags = -1L;


    static {
        viewIdMap.put(AppResources.id.name, 1);
        viewIdMap.put(AppResources.id.action, 2);
    }

    public ItemActionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemActionBinding(View view, Object[] bindings) {
        // The base takes action before name, so slot 2 (id action) is passed first and slot 1 (id
        // name) second.
        super(null, view
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings and resets dirtyFlags from 0x1 to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
}
