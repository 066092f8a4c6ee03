/*
 * Caches the initializer's result on first read with no locking; a sentinel marks the unset state,
 * so a null result is cached too.
 */
package app.common

import java.io.Serializable

internal class UnsafeLazy <T> (initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!()
                // Dropping the initializer releases what it captured after its single run.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }


    override fun toString(): String =
        if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
