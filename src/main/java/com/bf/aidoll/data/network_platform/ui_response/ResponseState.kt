/*
 * Wraps a UI result as loading, success with data, or error with an optional exception.
 */
package com.bf.aidoll.data.network_platform.ui_response

/**
 * Being sealed lets when-expressions cover all three states exhaustively.
 */
sealed class ResponseState<T> {

    class Loading<T> : ResponseState<T>()
    data class Success<T>(val data: T) : ResponseState<T>()
    data class Error<T>(val e: Exception? = null) : ResponseState<T>()
}
