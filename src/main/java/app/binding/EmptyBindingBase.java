package app.binding;

import android.view.View;

/**
 * Holds no view fields. localFieldCount goes to q0.e_2 unchanged.
 */
public abstract class EmptyBindingBase extends q0.e_2 {

public EmptyBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
