/*
 * Holds the desc, image and name views for the item_article layout, with two inflate helpers over
 * DataBindingUtil. ItemInfoBinding forwards its views unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding, like bindingCount. desc, image and name are final and hold whatever is
 * passed, including null.
 */
public abstract class ItemInfoBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView desc;
  public final com.google.android.material.imageview.ShapeableImageView image;
  public final TextView name;

  /**
   * The parameter order is desc, image, name. desc and name share a type, so swapped arguments
   * still compile.
   */
  public ItemInfoBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _desc,
    ShapeableImageView _image,
    TextView _name
  ) {
    super(bindingComponent, root, 0);
    this.desc = _desc;
    this.image = _image;
    this.name = _name;
  }

  /**
   * Inflates without a parent or attach.
   */
  public static ItemInfoBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding built for item_article must extend ItemInfoBindingBase, or the implicit cast
   * throws ClassCastException.
   */
  public static ItemInfoBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_article, parent, attachToParent);
  }
}
