/*
 * Holds five view references, including a CheckBox, for the item_collection layout, with two
 * inflate helpers over DataBindingUtil. CheckableItemBinding passes its constructor arguments
 * straight to this one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. The five view fields are final and set once. items and name share a
 * type, so swapped arguments still compile.
 */
public abstract class CheckableItemBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final ImageButton closeButton;
  public final ShapeableImageView image;
  public final TextView items;
  public final TextView name;
  /**
   * This is the only field not also present in CardItemBindingBase; the other four match it.
   */
  public final CheckBox checkBox;

  public CheckableItemBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    ImageButton _closeButton,
    ShapeableImageView _image,
    TextView _items,
    TextView _name,
    CheckBox _checkBox
  ) {
    // 0 means the base tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.closeButton = _closeButton;
    this.image = _image;
    this.items = _items;
    this.name = _name;
    this.checkBox = _checkBox;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root.
   */
  public static CheckableItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bound to item_collection. The returned binding must be a CheckableItemBindingBase subtype, or
   * the implicit cast throws ClassCastException.
   */
  public static CheckableItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_collection, parent, attachToParent);
  }
}
