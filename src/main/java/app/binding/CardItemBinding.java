package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class CardItemBinding extends CardItemBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.folder, 1);
    sViewsWithIds.put(R.id.items, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.btn_more, 4);
  }

  /**
   * Defaults to 0, so hasPendingBindings() is false until markDirty runs.
   */
  public long mDirtyFlags;

  /**
   * Arguments reach the base in this order. items and name are both TextViews, so swapping
   * them still compiles.
   */
  public CardItemBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    android.widget.ImageButton closeButton,
    com.google.android.material.imageview.ShapeableImageView image,
    android.widget.TextView items,
    android.widget.TextView name
  ) {
    super(
        bindingComponent,
        root,
        closeButton,
        image,
        items,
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
   * Assigns 0x1L rather than OR-ing it in. requestRebind() runs only after the lock is released.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
