package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class ItemInfoBinding extends ItemInfoBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.desc, 3);
  }

  /**
   * Defaults to 0, so hasPendingBindings() is false right after construction. Only markDirty makes it true.
   */
  public long mDirtyFlags;

  public ItemInfoBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    android.widget.TextView desc,
    com.google.android.material.imageview.ShapeableImageView image,
    android.widget.TextView name
  ) {
    super(
        bindingComponent,
        root,
        desc,
        image,
        name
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
   * Overwrites the flags with 0x1L under the lock, then calls requestRebind() outside it.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
