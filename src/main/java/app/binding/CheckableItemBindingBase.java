package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Passes 0 to q0.e_2. The five view fields are final and set once. title and subtitle share a
 * type, so swapped arguments still compile.
 */
public abstract class CheckableItemBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final ImageButton closeButton;
  public final ShapeableImageView image;
  public final TextView title;
  public final TextView subtitle;
  public final CheckBox checkBox;

  public CheckableItemBindingBase(
    q0.b_2 bindingComponent,
    View root,
    ImageButton _closeButton,
    ShapeableImageView _image,
    TextView _title,
    TextView _subtitle,
    CheckBox _checkBox
  ) {
    super(bindingComponent, root, 0);
    this.closeButton = _closeButton;
    this.image = _image;
    this.title = _title;
    this.subtitle = _subtitle;
    this.checkBox = _checkBox;
  }
}
