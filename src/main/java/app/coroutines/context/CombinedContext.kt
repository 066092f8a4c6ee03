/*
 * Keeps a coroutine context as a chain of nodes, each holding one element and a left rest that
 * ends in a single element or an empty context. Lookup, removal and equality walk from the
 * outermost element leftward, while fold visits the innermost element first. Adding a context
 * folds it in through MERGE_FOLD, and printing folds through TO_STRING_FOLD.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * A matching element here is dropped by returning left; otherwise left is searched, reusing
     * this node if nothing changed and collapsing to the bare element when left empties.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = element[key]?.let { left }
        ?: left.minusKey(key).let { newLeft ->
            when {
                newLeft === left -> this
                newLeft === EmptyContext -> element
                else -> CombinedContext(element, newLeft)
            }
        }

    /**
     * For a chain [a, b] with b outermost, this gives operation(operation(initial, a), b).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    operator override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // A non-combined left is the last link, so its own get ends the search.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both sizes count the elements along the chain of nested left contexts
        var otherSize = 2
        var otherNext = other.left
        while (otherNext is CombinedContext) {
            otherSize++
            otherNext = otherNext.left
        }
        var size = 2
        var next = left
        while (next is CombinedContext) {
            size++
            next = next.left
        }
        // Equal sizes plus every element of this chain found in other means both hold the same
        // elements, in any order.
        if (otherSize != size) return false
        // Every element of this context must be found in the other one
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val rest = cur.left
            if (rest !is CombinedContext) {
                rest as CoroutineContext.Element
                return other[rest.key] == rest
            }
            cur = rest
        }
    }

    /**
     * Summing the hashes ignores order, so it agrees with that equality.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this
        else context.fold(this, ContextFoldFunction.MERGE_FOLD) as CoroutineContext

    override fun toString(): String =
        "[" + (fold("", ContextFoldFunction.TO_STRING_FOLD) as String) + "]"
}
