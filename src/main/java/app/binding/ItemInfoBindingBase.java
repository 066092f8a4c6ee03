package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to q0.e_2, like bindingCount. title, image and subtitle are final and hold whatever is
 * passed, including null.
 */
public abstract class ItemInfoBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView title;
  public final com.google.android.material.imageview.ShapeableImageView image;
  public final TextView subtitle;

  public ItemInfoBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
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

  public static ItemInfoBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfoBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_article, parent, attachToParent);
  }
}
