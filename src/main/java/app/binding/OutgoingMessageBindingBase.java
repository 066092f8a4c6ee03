package app.binding;

import android.view.View;

import q0.e_2;

/**
 * Adds no fields and passes adapter, view and localFieldCount through to e_2 unchanged.
 */
public abstract class OutgoingMessageBindingBase extends e_2 {

    public OutgoingMessageBindingBase(Object adapter, View view, int localFieldCount) {
        super(adapter, view, localFieldCount);
    }
}
