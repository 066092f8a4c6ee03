/*
 * Base with no view fields for the item_country layout. Subclasses choose localFieldCount, and
 * FlagItemBinding forwards its own value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * No view fields. localFieldCount goes to ViewDataBinding unchanged.
 */
public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {

/**
 * bindingComponent is typed Object rather than DataBindingComponent.
 */
public SimpleBindingBase(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

    /**
     * Inflates without a parent or attach.
     */
    public static SimpleBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The binding built for item_country must extend SimpleBindingBase.
     */
    public static SimpleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.item_country, parent, attachToParent);
    }
}
