/*
 * Holds one TextView for the item_article_title layout, with two inflate helpers over
 * DataBindingUtil. LabelBinding forwards its text view unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Passes 0 to ViewDataBinding. text is final and set only here.
 */
public abstract class LabelBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

  public final TextView text;

  public LabelBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    TextView _text
  ) {
    super(bindingComponent, root, 0);
    this.text = _text;
  }

  /**
   * Inflates with no parent and no attach.
   */
  public static LabelBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding built for item_article_title must extend LabelBindingBase, or the implicit cast
   * throws ClassCastException.
   */
  public static LabelBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.item_article_title, parent, attachToParent);
  }
}
