/*
 * Computes its value once on first read and caches it, using a volatile fast-path check and a
 * second check under a lock so concurrent readers share one result.
 */
package app.common

import java.io.Serializable

internal class SynchronizedLazy <T> (initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    /**
     * A value written inside the lock becomes visible to the lock-free check above.
     */
    @Volatile
    private var cachedValue: Any? = UNINITIALIZED_VALUE

    private val lock: Any = this

    override val value: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Another thread may have finished initializing while this one waited for the
                // lock.
                val _v2 = cachedValue
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    (_v2 as T)
                } else {
                    // If the initializer throws, nothing is cached and the initializer is kept, so
                    // the next read tries again.
                    val typedValue = initializer!!.invoke()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String =
        if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
