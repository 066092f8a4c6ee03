/*
 * Tracks one dirty flag on top of PlaceholderBaseBinding. markDirty sets the flag and requests a
 * rebind, and hasPendingBindings reports it. executeBindings clears it without touching any view.
 */
package app.binding;

import android.view.View;

/**
 * mDirtyFlags starts at 0, so hasPendingBindings() stays false until markDirty sets it. executeBindings() resets it to 0.
 */
public final class PlainBinding extends PlaceholderBaseBinding {

  public long mDirtyFlags;

  public PlainBinding(
    Object bindingComponent,
    View root,
    int numBindings
  ) {
    super(
        bindingComponent,
        root,
        numBindings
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
   * Overwrites the flags with 0x1L under the lock, then calls requestRebind() after leaving it.
   */
  public void markDirty() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
