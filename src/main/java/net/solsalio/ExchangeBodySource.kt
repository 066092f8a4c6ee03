/*
 * Wraps a response body source so that the exchange is finished at most once: at end of body, when
 * expectedLength bytes have arrived, on close or when a read fails. It counts bytes so that a body
 * longer than expectedLength is rejected, and -1 means the length is unknown.
 */
package net.solsalio

import okio.Buffer
import okio.Source
import okio.ForwardingSource
import java.io.IOException
import java.net.ProtocolException

class ExchangeBodySource(
    val exchange: Exchange,
    delegate: Source,
    val expectedLength: Long,
) : ForwardingSource(delegate) {
    var bytesRead = 0L
    var reportPending = true
    var completed = false
    var closed = false

    init {
        // A zero-length body finishes the exchange at construction, before any read.
        if (expectedLength == 0L) finishExchange(null)
    }

    fun finishExchange(e: IOException?): IOException? {
        // Later calls return the error without reporting again, so closing after end of body does
        // not finish twice.
        if (completed) return e
        completed = true

        if (e == null && reportPending) {
            reportPending = false
        }

        return exchange.finishCall(
            responseDone = true,
            requestDone = false,
            e = e,
        )
    }

    override fun close() {
        if (closed) return
        closed = true

        try {
            super.close()
            finishExchange(null)
        } catch (e: IOException) {
            throw finishExchange(e)!!
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }

        try {
            val read = delegate.read(sink, byteCount)

            if (reportPending) {
                reportPending = false
            }

            if (read == -1L) {
                finishExchange(null)
                return -1L
            }

            val newBytesRead = bytesRead + read

            // Example: with expectedLength 10 and 6 bytes already read, a read of 5 gives 11 and
            // throws, while a read of 4 gives 10 and finishes.
            if (expectedLength != -1L && newBytesRead > expectedLength) {
                throw ProtocolException("expected $expectedLength bytes but received $newBytesRead")
            }

            bytesRead = newBytesRead

            if (newBytesRead == expectedLength) {
                finishExchange(null)
            }

            return read
        } catch (e: IOException) {
            throw finishExchange(e)!!
        }
    }
}
