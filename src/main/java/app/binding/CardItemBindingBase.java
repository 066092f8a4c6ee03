package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to q0.e_2. closeButton, image, title and subtitle are final and set once. title and
 * subtitle share a type.
 */
public abstract class CardItemBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final ImageButton closeButton;
  public final ShapeableImageView image;
  public final TextView title;
  public final TextView subtitle;

  public CardItemBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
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

  public static CardItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_doll, parent, attachToParent);
  }
}
