/*
 * Binds an already inflated view tree. The public constructor collects views by id through
 * mapBindings and passes three TextViews to ActionSheetBindingBase. It then flags itself dirty and
 * asks for a rebind. executeBindings only clears that flag, so the rebind sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class ActionSheetBinding extends ActionSheetBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sub_title, 1);
    sViewsWithIds.put(R.id.btn_rename, 2);
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.btn_delete, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  public long mDirtyFlags = -1L;

  /**
   * Size 6 holds indices 0 to 5, one past the highest value in sViewsWithIds, so bindings[5] is in
   * range.
   */
  public ActionSheetBinding(View root) {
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
  private ActionSheetBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // Go by index, not field name: cancelButton gets btn_cancel (5), deleteButton btn_delete (4), renameButton
    // btn_rename (2). Indices 1 and 3 are not kept. bindings[0] must be a LinearLayout.
    super(
        bindingComponent,
        root,
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    // Stores this binding as the root's tag, so the binding can later be looked up from the view.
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
