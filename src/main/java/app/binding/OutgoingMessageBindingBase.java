/*
 * Abstract binding for the outgoing message item layout whose inflate overloads hand
 * item_outcoming_message to DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Adds no fields and passes adapter, view and localFieldCount through to ViewDataBinding unchanged.
 */
public abstract class OutgoingMessageBindingBase extends ViewDataBinding {

    /**
     * The adapter parameter is Object, unlike the DataBindingComponent taken by most other bases.
     */
    public OutgoingMessageBindingBase(Object adapter, View view, int localFieldCount) {
        super(adapter, view, localFieldCount);
    }

    public static OutgoingMessageBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil builds the concrete binding for the layout, and the result is returned typed
     * as this base.
     */
    public static OutgoingMessageBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.item_outcoming_message, parent, attachToParent);
    }
}
