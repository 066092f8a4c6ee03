package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Passes 0 to q0.e_2. closeButton, image, title and subtitle are final and set once. title and
 * subtitle share a type.
 */
public abstract class CardItemBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final ImageButton closeButton;
  public final ShapeableImageView image;
  public final TextView title;
  public final TextView subtitle;

  public CardItemBindingBase(
    q0.b_2 bindingComponent,
    View root,
    ImageButton _closeButton,
    ShapeableImageView _image,
    TextView _title,
    TextView _subtitle
  ) {
    super(bindingComponent, root, 0);
    this.closeButton = _closeButton;
    this.image = _image;
    this.title = _title;
    this.subtitle = _subtitle;
  }
}
