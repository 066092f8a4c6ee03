/*
 * Ties one call to a codec and its connection for a single request and response. It creates the
 * request body sink, reads response headers and opens the response body, and each step sends IO
 * failures to trackFailure before rethrowing them. trackFailure marks the exchange failed, informs
 * the finder and, under the connection's lock, decides whether the connection may take new
 * exchanges. finishCall is the common exit that reports to the call that either direction is done.
 */
package net.solsalio

import okhttp3.Request
import okhttp3.Response
import okio.buffer
import java.io.IOException

class Exchange(
    val call: RealCall,
    val finder: ExchangeFinder,
    val codec: ExchangeCodec,
) {
    val connection = codec.connection()

    var hasRequestBody = false
    var failed = false

    /**
     * Records a non-null error first, then returns whatever the call's messageDone returns;
     * ExchangeBodySource rethrows that value.
     */
    fun finishCall(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }

        // Tell the call to finish.
        return call.messageDone(
            exchange = this,
            requestDone = requestDone,
            responseDone = responseDone,
            e = e,
        )
    }

    fun createRequestBody(request: Request, duplex: Boolean): RequestBodySink {
        hasRequestBody = duplex

        // The request must carry a body, and its content length goes to both the codec and the
        // returned sink.
        val contentLength = request.body!!.contentLength()
        val rawRequestBody = codec.createRequestBody(request, contentLength)
        return RequestBodySink(this, rawRequestBody, contentLength)
    }

    fun openResponseBody(response: Response): B3.O_2 {
        try {
            val contentType = response.header("Content-Type")
            val contentLength = codec.reportedContentLength(response)
            val rawSource = codec.openResponseBodySource(response)
            val bufferedSource = ExchangeBodySource(
                exchange = this,
                delegate = rawSource,
                expectedLength = contentLength,
            ).buffer()
            return B3.O_2(contentType, contentLength, bufferedSource, 1)
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        try {
            // A null builder from the codec is returned as it is; otherwise the builder is tied to
            // this exchange.
            return codec.readResponseHeaders(expectContinue)?.apply {
                exchange = this@Exchange
            }
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        failed = true
        finder.trackFailure(e)
        val connection = codec.connection()
        synchronized(connection) {
            when (e) {
                is StreamResetException -> {
                    when (e.errorCode) {
                        // Example: the first such reset raises refusedStreamCount to 1 and changes
                        // nothing else, and the second raises it to 2 and stops new exchanges.
                        8 -> {
                            // Only a repeated reset with this code marks the connection as failed.
                            if (++connection.refusedStreamCount > 1) {
                                connection.noNewExchanges = true
                                connection.routeFailureCount++
                            }
                        }
                        9 -> {
                            // A reset with this code on a canceled call leaves the connection usable.
                            if (call.canceled) return@synchronized
                            connection.noNewExchanges = true
                            connection.routeFailureCount++
                        }
                        else -> {
                            connection.noNewExchanges = true
                            connection.routeFailureCount++
                        }
                    }
                }
                else -> {
                    // On a connection with an http2Connection, only a ConnectionShutdownException
                    // stops new exchanges; any other error leaves the connection open.
                    if (connection.http2Connection != null && (e !is ConnectionShutdownException)) {
                        return@synchronized
                    }

                    connection.noNewExchanges = true

                    // No call has completed on this connection yet.
                    if (connection.successCount == 0) {
                        RealConnection.connectFailed(call.client, connection.route, e)
                        connection.routeFailureCount++
                    }
                }
            }
        }
    }
}
