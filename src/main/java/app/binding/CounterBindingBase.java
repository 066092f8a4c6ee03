package app.binding;

import android.view.View;

/**
 * bindingCount is 0, yet localFieldCount still goes to q0.e_2 as given.
 */
public abstract class CounterBindingBase extends q0.e_2 {
  public static final int bindingCount = 0;

public CounterBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
