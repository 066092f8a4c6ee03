/*
 * Base with no view fields for the dialog_country layout. Subclasses set localFieldCount, and
 * FlaggedListBinding passes 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Holds no view fields. localFieldCount goes to ViewDataBinding unchanged.
 */
public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

/**
 * bindingComponent is typed Object rather than DataBindingComponent.
 */
public EmptyBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

    /**
     * Inflates without a parent and without attaching.
     */
    public static EmptyBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The binding built for dialog_country must extend EmptyBindingBase.
     */
    public static EmptyBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_country, parent, attachToParent);
    }
}
