/*
 * Stands for a context with no elements: lookups find nothing, removal and folding return it or
 * the initial value unchanged, and adding another context yields that context itself.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object EmptyContext : CoroutineContext, Serializable {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    operator override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"

}
