package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to q0.e_2. divider is a plain View and the other three are TextViews. All are final and
 * set once.
 */
public abstract class ItemRowBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;
  public final View divider;

  public ItemRowBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _title,
    TextView _subtitle,
    TextView _caption,
    View _divider
  ) {
    super(bindingComponent, root, 0);
    this.title = _title;
    this.subtitle = _subtitle;
    this.caption = _caption;
    this.divider = _divider;
  }

  public static ItemRowBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRowBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_doll, parent, attachToParent);
  }

  public static ItemRowBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
