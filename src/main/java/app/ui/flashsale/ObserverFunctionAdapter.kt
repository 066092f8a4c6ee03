/*
 * Wraps a plain function as a LiveData Observer that passes each value to it, whatever the kind.
 * Equality and hashing rest on the wrapped function alone. So this adapter equals any observer
 * adapter whose delegate is the same function, and two adapters around one function hash alike.
 */
package app.ui.flashsale

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val kind: Int, val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) = when (this.kind) {
        0 -> {
            function.invoke(value)
            Unit
        }

        else -> {
            function.invoke(value)
            Unit
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (this.kind) {
            0 -> function
            else -> function
        }

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    }

    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        else -> function.hashCode()
    }

}
