/*
 * Tracks whether the bird item's icon, title, subtitle and add button need rebinding, using one
 * dirty-flag word that is read and written only while holding the instance lock. invalidateAll
 * marks the word dirty and asks for a rebind. executeBindings only clears the word and sets no
 * view. hasPendingBindings reports whether the word is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bf.aidoll.AppResources;
import com.google.android.material.button.MaterialButton;

public final class BirdItemBinding extends BirdItemBindingBase
{
    /**
     * Zero means nothing is pending, and invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Maps each view ID to a slot number from 1 to 4. The constructor receives the views
        // directly and does not read this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.icon_bird, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.sub_title, 3);
        sViewsWithIds.put(AppResources.id.btn_add, 4);
    }
    
    public BirdItemBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton addButton, final ImageView iconView, final TextView titleView, final TextView subTitleView) {
        super(dataBindingComponent, view, addButton, iconView, titleView, subTitleView);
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
    
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
