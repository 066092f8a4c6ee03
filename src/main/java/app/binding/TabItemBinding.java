/*
 * Colors a tab's title and subtitle from selectedState. executeBindings snapshots and clears the
 * dirty word under the instance lock. When either of the word's two low bits was set, it turns the
 * selected text black and the other gray_06: state 0 selects the title, and state 1 selects the
 * subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.bf.aidoll.AppResources;

public final class TabItemBinding extends TabItemBindingBase
{
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_layout, 3);
        sViewsWithIds.put(AppResources.id.bg_tab_selected, 4);
    }
    
    public TabItemBinding(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final TextView titleView, final TextView subTitleView, final ConstraintLayout tabLayout) {
        super(dataBindingComponent, view, cardView, titleView, subTitleView, tabLayout);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer state = this.selectedState;
        // Only the two low bits decide whether colors change. For example, after invalidateAll
        // sets 2, state 0 yields a black title and a gray_06 subtitle.
        final long changed = dirtyFlags & 3L;
        int titleColor = 0;
        int subTitleColor;
        if (changed != 0L) {
            // Null unboxes to 0 here, so an unset state selects the title. A value such as 2
            // matches neither comparison and leaves both texts gray_06.
            final int selected = state == null ? 0 : state;
            final boolean subTitleSelected = selected == 1;
            final boolean titleSelected = selected == 0;
            if (changed != 0L) {
                // These extra bits stay in the local copy, and the later checks mask with 3, so
                // they never change which views are set.
                dirtyFlags |= subTitleSelected ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleSelected ? 32L : 16L;
            }
            subTitleColor = this.subTitleView.getContext().getColor(subTitleSelected ? AppResources.color.black : AppResources.color.gray_06);
            titleColor = this.titleView.getContext().getColor(titleSelected ? AppResources.color.black : AppResources.color.gray_06);
        } else {
            subTitleColor = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setTextColor(titleColor);
            this.subTitleView.setTextColor(subTitleColor);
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
            // Bit 2 falls inside the mask of 3, so the next pass recolors both texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
