/*
 * Provides three two-argument fold steps over coroutine context elements, chosen by kind. COUNTER
 * adds to an Int accumulator for each ThreadLocalElement. SELECTOR keeps the first
 * ThreadLocalElement it sees. IDENTITY returns its accumulator unchanged.
 */
package app.scheduling

import app.coroutines.ThreadLocalElement
import app.coroutines.context.CoroutineContextElement
import kotlin.jvm.internal.Lambda

class SelectorFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    companion object {

        @JvmField
        val COUNTER = SelectorFunction(2, 0)
        @JvmField
        val SELECTOR = SelectorFunction(2, 1)
        @JvmField
        val IDENTITY = SelectorFunction(2, 2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(prev: Any?, next: Any?): Any? {
        when (kind) {
            0 -> {
                val element = next as CoroutineContextElement
                if (element is ThreadLocalElement<*>) {
                    // A non-Int accumulator is read as 1. An accumulator of 0 returns the element
                    // itself instead of a count, and a prev of 3 gives 4.
                    val result = prev as? Int ?: 1
                    return if (result == 0) element else result + 1
                }
                return prev
            }
            1 -> {
                val result = prev as ThreadLocalElement<Any?>?
                val element = next as CoroutineContextElement
                // Once an element has been kept, every later element is ignored.
                return result ?: if (element is ThreadLocalElement<*>) element as ThreadLocalElement<Any?> else null
            }
            else -> {
                val result = prev as SelectorResult<Any?>
                val element = next as CoroutineContextElement
                return result
            }
        }
    }
}
