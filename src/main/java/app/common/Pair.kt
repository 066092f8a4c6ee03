package app.common

import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * An example of decomposing it into values:
 * ```
 * val (first, second) = pair
 * ```
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 * @constructor Creates a new instance of Pair.
 */
public data class Pair <out A, out B> (
    /** Returns first value. */
    public val first: A,
    /** Returns second value. */
    public val second: B
) : Serializable {
    /** Returns string representation of the [Pair] including its [first] and [second] values. */
    override fun toString(): String = buildString {
        // Prints "(first, second)", e.g. Pair(1, "a") gives "(1, a)"; a null component prints as
        // "null".
        append('(').append(first).append(", ").append(second)
        append(')')
    }
}
