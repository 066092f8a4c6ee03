/*
 * Binds a RecyclerView and a NoItemLayout found in an already inflated root view. mapBindings
 * fills a three-slot array holding the root, recycler_view and no_item_layout. The constructor
 * casts the entries into the base fields, tags the root and flags a rebind, which executeBindings
 * settles by clearing the flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.bf.aidoll.AppResources;
import com.bf.aidoll.ui.base.custom.NoItemLayout;

public final class NoItemListBinding extends NoItemListBindingBase
{
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycler_view, 1);
        sViewsWithIds.put(AppResources.id.no_item_layout, 2);
    }
    
    public NoItemListBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private NoItemListBinding(final View view, final Object[] mapBindings) {
        // Slot 2 is no_item_layout and slot 1 is recycler_view; they are passed in the order the
        // base constructor declares.
        super(null, view, (NoItemLayout)mapBindings[2], (RecyclerView)mapBindings[1]);
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Setting 1 after the field initializer's -1 keeps hasPendingBindings true until the
        // requested rebind runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
}
