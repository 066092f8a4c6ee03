package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class FlagItemBinding extends SimpleBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.flag, 1);
    sViewsWithIds.put(R.id.name, 2);
  }

  /**
   * Starts at 0, so hasPendingBindings() is false until markDirty. Unlike its siblings, this class takes
   * bindingComponent as Object.
   */
  public long mDirtyFlags;

  public FlagItemBinding(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(
        bindingComponent,
        root,
        localFieldCount
    );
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

  /**
   * Sets exactly 0x1L under the lock, then calls requestRebind() outside it.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
