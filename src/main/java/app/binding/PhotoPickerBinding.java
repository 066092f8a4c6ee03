/*
 * Binds an inflated dialog tree. mapBindings collects the three buttons by id, and the constructor
 * hands them to ButtonTripleBindingBase by index. It then flags itself dirty and requests a
 * rebind, which executeBindings answers by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.R;

public final class PhotoPickerBinding extends ButtonTripleBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.photo, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  /**
   * -1L keeps hasPendingBindings() true until the constructor sets 0x1L.
   */
  public long mDirtyFlags = -1L;

  /**
   * 4 holds indices 0 to 3, one past the highest value in sViewsWithIds. A smaller count would put
   * bindings[3] out of range.
   */
  public PhotoPickerBinding(View root) {
    this(
        null,
    root,
    mapBindings(null,
      root,
      4,
      null,
      sViewsWithIds
    )
    );
  }
  private PhotoPickerBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // Not in id order: cameraButton is camera (1), cancelButton cancel (3), photoButton photo (2).
    // bindings[0] must be a CoordinatorLayout.
    super(
        bindingComponent,
        root,
        (com.google.android.material.button.MaterialButton) bindings[1],
        (com.google.android.material.button.MaterialButton) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[2]
    );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

    // Stores this binding as the root's tag so it can be looked up from the view later.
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
