/*
 * Base with no view fields for the dialog_loading layout. Subclasses choose localFieldCount, and
 * static helpers inflate through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * bindingCount is 0, yet localFieldCount still goes to ViewDataBinding as given.
 */
public abstract class CounterBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount = 0;

/**
 * bindingComponent is typed Object, unlike most bases here. LoadingBinding passes null and a
 * localFieldCount of 0.
 */
public CounterBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public static CounterBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fixed to dialog_loading, and the binding built for it must extend CounterBindingBase.
   */
  public static CounterBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_loading, parent, attachToParent);
  }

  /**
   * The caller picks the layout, and the same subtype rule holds.
   */
  public static CounterBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }
}
