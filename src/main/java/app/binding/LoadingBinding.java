/*
 * Binds an inflated view tree without keeping any child view. mapBindings walks the root, and only
 * bindings[0] is used. The constructor then marks itself dirty and requests a rebind, which
 * executeBindings answers by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class LoadingBinding extends CounterBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  /**
   * -1L keeps hasPendingBindings() true until the constructor sets 0x1L.
   */
  public long mDirtyFlags = -1L;

  /**
   * 3 holds indices 0 to 2, one past the highest value in sViewsWithIds.
   */
  public LoadingBinding(View root) {
    this(
        null,
    root,mapBindings(null,
      root,
      3,
      null,
      sViewsWithIds
    )
    );
  }
  private LoadingBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // Passes 0 as localFieldCount. icon and title are located but not kept, and bindings[0] must
    // be a RelativeLayout.
    super(
        bindingComponent,
        root,
        0
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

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
