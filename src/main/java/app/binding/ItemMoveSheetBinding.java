package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class ItemMoveSheetBinding extends ItemRowBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sub_title, 1);
    sViewsWithIds.put(R.id.btn_move, 2);
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.btn_delete, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  /**
   * -1L keeps hasPendingBindings() true until the constructor sets 0x1L. Code run during super() sees 0.
   */
  public long mDirtyFlags = -1L;

  public ItemMoveSheetBinding(View root) {
    // 6 is the largest sViewsWithIds index (5) plus one.
    this(
        null,
    root,
    mapBindings(null,
      root,
      6,
      null,
      sViewsWithIds
    )
    );
  }
  private ItemMoveSheetBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // By index: cancelButton is btn_cancel (5), deleteButton btn_delete (4), moveButton btn_move (2), divider
    // space (3). Index 1 is not kept. bindings[0] must be a LinearLayout.
    super(
        bindingComponent,
        root,
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2],
        (android.view.View) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
