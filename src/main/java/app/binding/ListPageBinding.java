/*
 * Binds an inflated dialog tree. mapBindings collects views by id into a six-slot array, and four
 * of them are cast and handed to ListPageBindingBase. The constructor then flags itself dirty and
 * requests a rebind, which executeBindings answers by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class ListPageBinding extends ListPageBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.done, 5);
  }

  /**
   * -1L keeps hasPendingBindings() true until the constructor sets 0x1L.
   */
  public long mDirtyFlags = -1L;

  /**
   * 6 holds indices 0 to 5, one past the highest value in sViewsWithIds.
   */
  public ListPageBinding(View root) {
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
  private ListPageBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // By index: primaryButton is btn_add (3), closeButton is btn_close (2), doneButton is done (5)
    // and recyclerView is recycler_view (4). top_bar (1) is not kept.
    super(
        bindingComponent,
        root,
        (com.google.android.material.button.MaterialButton) bindings[3],
        (android.widget.ImageButton) bindings[2],
        (com.bf.aidoll.ui.base.custom.CustomButton) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
