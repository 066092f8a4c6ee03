/*
 * Binds an inflated dialog tree. mapBindings collects views by id into a five-slot array, and
 * three of them are cast and passed to EditorDialogBindingBase. The constructor then marks itself
 * dirty and requests a rebind, which only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class EditorDialogBinding extends EditorDialogBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
    sViewsWithIds.put(R.id.create, 4);
  }

  public long mDirtyFlags = -1L;

  public EditorDialogBinding(View root) {
    this(
        null,
    root,
    mapBindings(null,
      root,
      5,
      null,
      sViewsWithIds
    )
    );
  }
  private EditorDialogBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // By index: closeButton is btn_close (2), createButton is create (4) and editText is edit_text
    // (3). top_bar (1) is not kept, and bindings[0] must be a CoordinatorLayout.
    super(
        bindingComponent,
        root,
        (android.widget.ImageButton) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[4],
        (android.widget.EditText) bindings[3]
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
