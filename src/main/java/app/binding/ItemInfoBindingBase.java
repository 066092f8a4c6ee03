package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Passes 0 to q0.e_2, like bindingCount. title, image and subtitle are final and hold whatever is
 * passed, including null.
 */
public abstract class ItemInfoBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final TextView title;
  public final com.google.android.material.imageview.ShapeableImageView image;
  public final TextView subtitle;

  public ItemInfoBindingBase(
    q0.b_2 bindingComponent,
    View root,
    TextView _title,
    ShapeableImageView _image,
    TextView _subtitle
  ) {
    super(bindingComponent, root, 0);
    this.title = _title;
    this.image = _image;
    this.subtitle = _subtitle;
  }
}
