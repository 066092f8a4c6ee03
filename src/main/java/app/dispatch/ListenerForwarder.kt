package app.dispatch

import callbacks.IndexedCallback
import consumers.Consumer
import fonts.FontRequestWorker
import fonts.TypefaceResult
import java.util.ArrayList

/**
 * A consumer whose behaviour is picked by [kind]: it forwards to a set listener,
 * reports a typeface result, or hands the result to the pending replies of a key.
 */
class ListenerForwarder : Consumer {
    @JvmField val kind: Int
    @JvmField var target: Any? = null

    constructor() {
        kind = 0
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 comes from the no-arg constructor. target must be set before accept, or
                // it throws.
                val listener = target as Consumer? ?: throw NullPointerException("Listener is not set.")
                listener.accept(value)
            }
            1 -> {
                // A null result is reported as TypefaceResult(-3).
                val v = value as TypefaceResult? ?: TypefaceResult(-3)
                (target as IndexedCallback).onTypefaceResult(v)
            }
            else -> {
                val result = value as TypefaceResult?
                val replies = synchronized(FontRequestWorker.LOCK) {
                    val pendingReplies = FontRequestWorker.PENDING_REPLIES
                    // When no replies are pending for the key, nothing is delivered.
                    val list = pendingReplies.get(target as String) as ArrayList<*>? ?: return
                    pendingReplies.remove(target as String)
                    list
                }
                for (i in 0 until replies.size) {
                    (replies[i] as Consumer).accept(result)
                }
            }
        }
    }
}
