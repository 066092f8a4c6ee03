package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Passes 0 to q0.e_2. text is final and set only here.
 */
public abstract class LabelBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final TextView text;

  public LabelBindingBase(
    q0.b_2 bindingComponent,
    View root,
    TextView _text
  ) {
    super(bindingComponent, root, 0);
    this.text = _text;
  }
}
