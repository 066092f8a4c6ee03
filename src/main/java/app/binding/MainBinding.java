/*
 * Builds the main screen's binding from an already inflated root view. mapBindings walks the
 * hierarchy with the ID-to-slot table and returns an eight-slot array, whose entries are cast to
 * the view types the base class stores. The constructor then tags the root with this binding, sets
 * the dirty word to 1 and requests a rebind; the rebind's executeBindings clears the word again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import com.bf.aidoll.AppResources;
import com.bf.aidoll.ui.base.custom.CustomTabBar;
import com.google.android.material.appbar.AppBarLayout;

public final class MainBinding extends MainBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initialized to -1, then set to 1 by the constructor; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.top_bar, 1);
        sViewsWithIds.put(AppResources.id.tool_bar, 2);
        sViewsWithIds.put(AppResources.id.btn_add, 3);
        sViewsWithIds.put(AppResources.id.tab_bar, 4);
        sViewsWithIds.put(AppResources.id.doll_info, 5);
        sViewsWithIds.put(AppResources.id.country_info, 6);
        sViewsWithIds.put(AppResources.id.view_pager, 7);
    }
    
    public MainBinding(final View view) {
        // Eight slots: index 0 holds the root, and indices 1 to 7 hold the views listed in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private MainBinding(final View view, final Object[] bindings) {
        // Slots 3, 5, 4 and 7 are btn_add, doll_info, tab_bar and view_pager. A layout whose views
        // have other types fails these casts with ClassCastException.
        super(null, view, (ImageButton) bindings[3], (TextView) bindings[5], (CustomTabBar) bindings[4], (ViewPager2) bindings[7]);
        final TextView countryInfo = (TextView) bindings[6];
        final AppBarLayout toolBar = (AppBarLayout) bindings[2];
        final LinearLayout topBar = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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
