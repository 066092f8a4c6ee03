/*
 * Opens the connection for a request partway down an interceptor chain. It first checks that the
 * call still expects exchanges and has no body open, then asks the call's finder for a healthy
 * connection and its codec. It wraps them in an Exchange attached to the call, marks both bodies
 * open and passes the request on with that exchange.
 */
package net.solsalio

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

object ConnectInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as InterceptorChain
        val call = realChain.call
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val finder = call.exchangeFinder!!
        val client = call.client
        val codec = try {
            finder.findHealthyConnection(
                realChain.connectTimeoutMillis,
                client.pingIntervalMillis,
                realChain.request.method != "GET",
                realChain.readTimeoutMillis,
                realChain.writeTimeoutMillis,
            ).newCodec(client, realChain)
        } catch (e: RouteException) {
            // A RouteException is rethrown as it is, while any other IO error is wrapped, so
            // connect failures reach the caller as one exception type.
            finder.trackFailure(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            finder.trackFailure(e)
            throw RouteException(e)
        }
        val exchange = Exchange(call, finder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        if (call.canceled) throw IOException("Canceled")
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }

}
