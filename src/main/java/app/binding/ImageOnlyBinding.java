package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class ImageOnlyBinding extends ImageOnlyBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Defaults to 0, so hasPendingBindings() is false after construction until markDirty runs.
   */
  public long mDirtyFlags;

  public ImageOnlyBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    com.google.android.material.imageview.ShapeableImageView image
  ) {
    super(
        bindingComponent,
        root,
        image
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
   * Sets exactly 0x1L, dropping other bits. requestRebind() is called only once the lock is released.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
