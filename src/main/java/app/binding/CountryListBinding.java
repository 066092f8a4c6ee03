/*
 * Pairs a RecyclerView with a NoItemLayout and tracks pending rebinds in one flag word under the
 * instance lock. invalidateAll sets the word to 1 and calls requestRebind. executeBindings resets
 * the word to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.bf.aidoll.AppResources;
import com.bf.aidoll.ui.base.custom.NoItemLayout;

public final class CountryListBinding extends CountryListBindingBase
{
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Three view IDs get slots 1 to 3. The countries ID has a slot but no matching field in
        // this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.countries, 1);
        sViewsWithIds.put(AppResources.id.recycler_view, 2);
        sViewsWithIds.put(AppResources.id.no_item_layout, 3);
    }
    
    public CountryListBinding(final DataBindingComponent dataBindingComponent, final View view, final NoItemLayout noItemLayout, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, noItemLayout, recyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
   
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Setting the word before requestRebind keeps hasPendingBindings true until the scheduled pass
     * clears it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
