package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Passes 0 to q0.e_2. divider is a plain View and the other three are TextViews. All are final and
 * set once.
 */
public abstract class ItemRowBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;
  public final View divider;

  public ItemRowBindingBase(
    q0.b_2 bindingComponent,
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
}
