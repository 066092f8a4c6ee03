/*
 * Holds one ShapeableImageView for the item_article_image layout, with two inflate helpers over
 * DataBindingUtil. ImageOnlyBinding passes its image argument straight through.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. image is final and holds null if null is passed.
 */
public abstract class ImageOnlyBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final ShapeableImageView image;

  public ImageOnlyBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    ShapeableImageView _image
  ) {
    super(bindingComponent, root, 0);
    this.image = _image;
  }

  /**
   * Inflates without a parent or attach, so the caller adds the root.
   */
  public static ImageOnlyBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding built for item_article_image must extend ImageOnlyBindingBase, or the implicit
   * cast throws ClassCastException.
   */
  public static ImageOnlyBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_article_image, parent, attachToParent);
  }
}
