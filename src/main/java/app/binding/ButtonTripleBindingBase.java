/*
 * Keeps three MaterialButton references for a dialog layout, with static inflate helpers that
 * route through DataBindingUtil. PhotoPickerBinding fills the fields by index from its own id map.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. Which button lands in which field depends on the subclass's argument order,
 * since all three share a type.
 */
public abstract class ButtonTripleBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final MaterialButton cameraButton;
  public final MaterialButton cancelButton;
  public final MaterialButton photoButton;

  public ButtonTripleBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    MaterialButton _cameraButton,
    MaterialButton _cancelButton,
    MaterialButton _photoButton
  ) {
    // 0 tells ViewDataBinding there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.cameraButton = _cameraButton;
    this.cancelButton = _cancelButton;
    this.photoButton = _photoButton;
  }

  /**
   * No parent and no attach, so the returned root is not yet in any hierarchy.
   */
  public static ButtonTripleBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fixed to dialog_identify. The binding built for that layout must be a ButtonTripleBindingBase
   * subtype, or the implicit cast throws ClassCastException.
   */
  public static ButtonTripleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_identify, parent, attachToParent);
  }

  /**
   * Lets the caller choose the layout, and the same subtype rule holds.
   */
  public static ButtonTripleBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
