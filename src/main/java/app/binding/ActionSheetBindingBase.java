/*
 * Holds three TextView references for the dialog_collection layout, with static inflate helpers
 * that build the binding through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. The three TextView fields are final and set once from the arguments.
 */
public abstract class ActionSheetBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView cancelButton;
  public final TextView deleteButton;
  public final TextView renameButton;

  public ActionSheetBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _cancelButton,
    TextView _deleteButton,
    TextView _renameButton
  ) {
    super(bindingComponent, root, 0);
    this.cancelButton = _cancelButton;
    this.deleteButton = _deleteButton;
    this.renameButton = _renameButton;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ActionSheetBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always uses dialog_collection. The binding built for that layout must be an
   * ActionSheetBindingBase subtype, or the implicit cast throws ClassCastException.
   */
  public static ActionSheetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_collection, parent, attachToParent);
  }

  /**
   * Same as above but with a layout id the caller picks, so that layout's binding must also be an
   * ActionSheetBindingBase subtype.
   */
  public static ActionSheetBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
