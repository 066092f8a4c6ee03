/*
 * Holds three TextView buttons and a divider View for the dialog_doll layout, with three static
 * inflate helpers over DataBindingUtil. ItemMoveSheetBinding fills the fields by index from its id
 * map.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. divider is a plain View and the other three are TextViews. All are final and
 * set once.
 */
public abstract class ItemRowBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView cancelButton;
  public final TextView deleteButton;
  public final TextView moveButton;
  public final View divider;

  /**
   * cancelButton, deleteButton and moveButton share a type, so the subclass's argument order alone
   * decides which view each field holds.
   */
  public ItemRowBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _cancelButton,
    TextView _deleteButton,
    TextView _moveButton,
    View _divider
  ) {
    super(bindingComponent, root, 0);
    this.cancelButton = _cancelButton;
    this.deleteButton = _deleteButton;
    this.moveButton = _moveButton;
    this.divider = _divider;
  }

  /**
   * Inflates detached, so the caller attaches the root.
   */
  public static ItemRowBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding for dialog_doll must extend ItemRowBindingBase, or the implicit cast throws
   * ClassCastException.
   */
  public static ItemRowBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_doll, parent, attachToParent);
  }

  /**
   * The caller picks the layout, and the same subtype rule holds.
   */
  public static ItemRowBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
