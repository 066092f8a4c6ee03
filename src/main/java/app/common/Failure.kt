/*
 * Wraps a Throwable as a serializable value; Result treats a wrapped value as a failed outcome,
 * and equality and hashing follow the exception.
 */
package app.common

import java.io.Serializable

public class Failure(
    @JvmField
    public val exception: Throwable
) : Serializable {
    override fun equals(other: Any?): Boolean =
        other is Failure && exception == other.exception

    override fun hashCode(): Int =
        exception.hashCode()

    override fun toString(): String =
        "Failure($exception)"
}
