/*
 * Holds four views for the dialog_select_collection layout: a MaterialButton, an ImageButton, a
 * CustomButton and a RecyclerView. Two inflate helpers go through DataBindingUtil, and
 * ListPageBinding supplies the views by index.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. The four view fields are final. doneButton is a CustomButton, so the
 * subclass cast must match that type.
 */
public abstract class ListPageBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final MaterialButton primaryButton;
  public final ImageButton closeButton;
  public final CustomButton doneButton;
  public final RecyclerView recyclerView;

  /**
   * Each parameter has a distinct type, so a swapped argument fails to compile rather than landing
   * in the wrong field.
   */
  public ListPageBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    MaterialButton _primaryButton,
    ImageButton _closeButton,
    CustomButton _doneButton,
    RecyclerView _recyclerView
  ) {
    super(bindingComponent, root, 0);
    this.primaryButton = _primaryButton;
    this.closeButton = _closeButton;
    this.doneButton = _doneButton;
    this.recyclerView = _recyclerView;
  }

  /**
   * Inflates detached, so the caller adds the root.
   */
  public static ListPageBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding built for dialog_select_collection must extend ListPageBindingBase, or the
   * implicit cast throws ClassCastException.
   */
  public static ListPageBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_select_collection, parent, attachToParent);
  }
}
