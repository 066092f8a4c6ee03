package app.util.order

import java.util.Comparator

/**
 * Compares comparables in their natural order (kind 0) or in reverse order (any other kind).
 */
public class NaturalOrderComparator<T : Comparable<T>>(val kind: Int) :
    Comparator<T> {

    override fun compare(a: T, b: T): Int = when (this.kind) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<T> = when (this.kind) {
        // Reversing returns the shared singleton of the opposite kind. The cast is unchecked
        // because both singletons are typed on Comparable<Any>.
        0 -> REVERSE_ORDER as Comparator<T>
        else -> NATURAL_ORDER as Comparator<T>
    }

    companion object {
        val NATURAL_ORDER = NaturalOrderComparator<Comparable<Any>>(0)
        val REVERSE_ORDER = NaturalOrderComparator<Comparable<Any>>(1)
    }
}
