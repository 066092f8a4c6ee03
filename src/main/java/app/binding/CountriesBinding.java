/*
 * Final binding over ResultListBindingBase that adds an id table for three ids and tracks a
 * pending rebind in dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bf.aidoll.ui.base.custom.NoItemLayout;

import androidx.databinding.DataBindingComponent;

public final class CountriesBinding extends ResultListBindingBase {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices run 1 to 3; SparseIntArray.get returns 0 for an id that is not one of these.
        viewIndexMap.put(com.bf.aidoll.R.id.countries, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.recycler_view, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.no_item_layout, 3);
    }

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
     * Overwrites the flags with 1, so a value of 5 written from outside becomes 1, then calls
     * requestRebind() after the lock is released.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public CountriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            NoItemLayout noItemLayout, RecyclerView recyclerView) {
        // Passes noItemLayout and then recyclerView to the base unchanged.
        super(bindingComponent, root, noItemLayout, recyclerView);
    }

}
