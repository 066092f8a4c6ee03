package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to q0.e_2. The three TextView fields are final and set once from the arguments.
 */
public abstract class ActionSheetBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;

  public ActionSheetBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _title,
    TextView _subtitle,
    TextView _caption
  ) {
    super(bindingComponent, root, 0);
    this.title = _title;
    this.subtitle = _subtitle;
    this.caption = _caption;
  }

  public static ActionSheetBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionSheetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_collection, parent, attachToParent);
  }

  public static ActionSheetBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
