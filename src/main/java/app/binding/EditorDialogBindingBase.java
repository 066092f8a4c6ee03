/*
 * Holds the close button, create button and text field of the dialog_add_collection layout, with
 * three static inflate helpers that route through DataBindingUtil. EditorDialogBinding supplies
 * the views by index.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. The three view fields are final and set once in the constructor.
 */
public abstract class EditorDialogBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final android.widget.ImageButton closeButton;
  public final com.google.android.material.button.MaterialButton createButton;
  public final android.widget.EditText editText;

  public EditorDialogBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    ImageButton _closeButton,
    MaterialButton _createButton,
    EditText _editText
  ) {
    super(bindingComponent, root, 0);
    this.closeButton = _closeButton;
    this.createButton = _createButton;
    this.editText = _editText;
  }

  /**
   * Inflates detached, so the caller adds the root to a parent.
   */
  public static EditorDialogBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fixed to dialog_add_collection. Its binding must extend EditorDialogBindingBase, or the
   * implicit cast throws ClassCastException.
   */
  public static EditorDialogBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_add_collection, parent, attachToParent);
  }

  /**
   * The caller picks the layout, and the same subtype rule holds.
   */
  public static EditorDialogBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
