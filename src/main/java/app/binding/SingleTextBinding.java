package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class SingleTextBinding extends SingleTextBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
  }

  /**
   * Starts at 0, so hasPendingBindings() stays false until markDirty runs. executeBindings() returns it to 0.
   */
  public long mDirtyFlags;

  public SingleTextBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    android.widget.TextView text
  ) {
    super(
        bindingComponent,
        root,
        text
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
   * Replaces all bits with 0x1L, then calls requestRebind() after leaving the lock.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
