package app.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Passes 0 to q0.e_2. image is final and holds null if null is passed.
 */
public abstract class ImageOnlyBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final ShapeableImageView image;

  public ImageOnlyBindingBase(
    q0.b_2 bindingComponent,
    View root,
    ShapeableImageView _image
  ) {
    super(bindingComponent, root, 0);
    this.image = _image;
  }
}
