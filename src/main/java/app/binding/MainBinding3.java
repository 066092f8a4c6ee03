/*
 * Forwards the ten views it is given straight to MainBinding2 and tracks one dirty flag. markDirty
 * sets the flag and requests a rebind, and hasPendingBindings reports it. executeBindings clears
 * it without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class MainBinding3 extends MainBinding2 {

  /**
   * Maps ten view ids to indices 1 to 10, leaving index 0 out of the map.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.tool_bar_title, 3);
    sViewsWithIds.put(R.id.tool_bar_title_center, 4);
    sViewsWithIds.put(R.id.ic_button, 5);
    sViewsWithIds.put(R.id.tv_button, 6);
    sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 7);
    sViewsWithIds.put(R.id.nav_bar, 8);
    sViewsWithIds.put(R.id.nav_view, 9);
    sViewsWithIds.put(R.id.btn_scan, 10);
  }

  /**
   * Defaults to 0, so hasPendingBindings() is false after construction until markDirty runs.
   */
  public long mDirtyFlags;

  /**
   * The views arrive already resolved. The three TextView parameters share a type, so only the
   * argument order decides which field gets which view.
   */
  public MainBinding3(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    com.google.android.material.appbar.AppBarLayout appBarLayout,
    com.google.android.material.floatingactionbutton.FloatingActionButton fab,
    androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
    android.widget.ImageView icButton,
    com.google.android.material.bottomappbar.BottomAppBar navBar,
    com.google.android.material.bottomnavigation.BottomNavigationView navView,
    androidx.appcompat.widget.Toolbar toolBar,
    android.widget.TextView toolBarTitle,
    android.widget.TextView toolBarTitleCenter,
    android.widget.TextView tvButton
  ) {
    // Arguments reach the superclass in the same order as they arrive here.
    super(
        bindingComponent,
        root,
        appBarLayout,
        fab,
        coordinatorLayout,
        icButton,
        navBar,
        navView,
        toolBar,
        toolBarTitle,
        toolBarTitleCenter,
        tvButton
    );
  }

  /**
   * Clears every dirty bit under the same lock that markDirty and hasPendingBindings use.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reads the flag under the lock that markDirty and executeBindings use, so it sees their latest
   * write.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Assigns 0x1L rather than OR-ing it in, so other bits are replaced. requestRebind() runs only after the
   * lock is released.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
