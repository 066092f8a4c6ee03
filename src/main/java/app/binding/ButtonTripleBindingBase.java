package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Passes 0 to q0.e_2. Which button lands in which field depends on the subclass's argument order,
 * since all three share a type.
 */
public abstract class ButtonTripleBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;

  public ButtonTripleBindingBase(
    q0.b_2 bindingComponent,
    View root,
    MaterialButton _firstButton,
    MaterialButton _secondButton,
    MaterialButton _thirdButton
  ) {
    super(bindingComponent, root, 0);
    this.firstButton = _firstButton;
    this.secondButton = _secondButton;
    this.thirdButton = _thirdButton;
  }
}
