package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class LabelBinding extends LabelBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
  }

  /**
   * Starts at 0, so hasPendingBindings() is false until markDirty. executeBindings() clears it back to 0.
   */
  public long mDirtyFlags;

  public LabelBinding(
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
   * Overwrites the flags with 0x1L under the lock. requestRebind() follows outside it.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
