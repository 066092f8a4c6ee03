package app.binding;

import android.view.View;

/**
 * No view fields. localFieldCount goes to q0.e_2 unchanged.
 */
public abstract class SimpleBindingBase extends q0.e_2 {

public SimpleBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
