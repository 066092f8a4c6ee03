package app.common

import java.io.Serializable

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@kotlin.jvm.JvmInline
@Suppress("POTENTIALLY_NON_REPORTED_ANNOTATION")
public value class Result <out T> (public val value: Any?) : Serializable {
    /** Returns the exception of a failed outcome, or `null` for a successful one. */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Returns a string `Success(v)` for a successful outcome, where `v` is a string representation
     * of the value, or a string `Failure(x)` for a failed one, where `x` is a string representation
     * of the exception.
     */
    public override fun toString(): String = value.let { v -> if (v is Failure) value.toString() else "Success($v)" }
}
