package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.button.MaterialButton;

/**
 * Passes 0 to q0.e_2. The four view fields are final. doneButton is a CustomButton, so the
 * subclass cast must match that type.
 */
public abstract class ListPageBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final MaterialButton primaryButton;
  public final ImageButton closeButton;
  public final CustomButton doneButton;
  public final RecyclerView recyclerView;

  public ListPageBindingBase(
    q0.b_2 bindingComponent,
    View root,
    MaterialButton _primaryButton,
    ImageButton _closeButton,
    CustomButton _doneButton,
    RecyclerView _recyclerView
  ) {
    super(bindingComponent, root, 0);
    this.primaryButton = _primaryButton;
    this.closeButton = _closeButton;
    this.doneButton = _doneButton;
    this.recyclerView = _recyclerView;
  }
}
