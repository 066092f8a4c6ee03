package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Passes 0 to q0.e_2. The three TextView fields are final and set once from the arguments.
 */
public abstract class ActionSheetBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;

  public ActionSheetBindingBase(
    q0.b_2 bindingComponent,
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
}
