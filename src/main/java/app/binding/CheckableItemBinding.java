package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.bf.aidoll.R;

public final class CheckableItemBinding extends CheckableItemBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.folder, 1);
    sViewsWithIds.put(R.id.items, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.btn_more, 4);
    sViewsWithIds.put(R.id.radio_button, 5);
  }

  /**
   * Defaults to 0, so hasPendingBindings() is false until markDirty runs.
   */
  public long mDirtyFlags;

  /**
   * Views arrive already resolved and go to the base in this order. items and name share a
   * type, so a swap still compiles.
   */
  public CheckableItemBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    android.widget.ImageButton closeButton,
    com.google.android.material.imageview.ShapeableImageView image,
    android.widget.TextView items,
    android.widget.TextView name,
    CheckBox checkBox
  ) {
    super(
        bindingComponent,
        root,
        closeButton,
        image,
        items,
        name,
        checkBox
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
   * Replaces every bit with 0x1L, then calls requestRebind() after the lock is released.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
