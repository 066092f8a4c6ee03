/*
 * Binds an inflated dialog tree but keeps no view fields. mapBindings walks the root by id, and
 * only the root at bindings[0] is touched. The constructor then flags itself dirty and requests a
 * rebind, which only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class FlaggedListBinding extends EmptyBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
    sViewsWithIds.put(R.id.flag, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  /**
   * -1L has every bit set, so hasPendingBindings() is true until the constructor lowers it to 0x1L.
   */
  public long mDirtyFlags = -1L;

  /**
   * 6 covers indices 0 to 5, one past the highest value in sViewsWithIds.
   */
  public FlaggedListBinding(View root) {
    this(
        null,
    root,mapBindings(null,
      root,
      6,
      null,
      sViewsWithIds
    )
    );
  }
  private FlaggedListBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // Passes 0 as localFieldCount, and none of the mapped views is stored. top_bar, btn_close,
    // edit_text, flag and recycler_view are found but dropped.
    super(
        bindingComponent,
        root,
        0
    );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

    setRootTag(root);
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
