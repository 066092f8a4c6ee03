package app.scheduling

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a concurrent doubly linked list. A next link equal to [ListSymbols.CLOSED]
 * means that no further node may follow.
 */
abstract class ListNode(prev: ListHead?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun getNext(): ListNode? {
        val next = NEXT_UPDATER.get(this)
        // A closed node reads as having no successor, so removeNode treats it like the tail and
        // leaves it linked.
        if (next === ListSymbols.CLOSED) {
            return null
        }
        return next as ListNode?
    }

    /**
     * Once this link is cleared, removing a predecessor keeps it null instead of re-pointing it.
     */
    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    /**
     * Returns `true` if this node is currently removed from the list.
     */
    abstract val isRemoved: Boolean

    /**
     * Removes this node from the list.
     */
    fun removeNode() {
        // The tail node is never unlinked.
        if (getNext() == null) return
        retry@ while (true) {
            var prev: ListNode? = PREV_UPDATER.get(this) as ListNode?
            while (prev != null && prev.isRemoved)
                prev = PREV_UPDATER.get(prev) as ListNode? // skip removed
            var next = getNext()!!
            while (next.isRemoved)
                // Stops at the tail even if the tail is removed.
                next = next.getNext() ?: break
            // Point next back to the first alive predecessor, unless its prev link was already cleared
            while (true) {
                val nextPrev = PREV_UPDATER.get(next)
                val newPrev = if (nextPrev == null) null else prev
                if (PREV_UPDATER.compareAndSet(next, nextPrev, newPrev)) break
            }
            if (prev != null)
                // This is a plain write, not a CAS; the check below catches a prev that was
                // removed concurrently.
                NEXT_UPDATER.set(prev, next)
            // A neighbour may have been removed concurrently; then the links must be fixed again
            if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved)
                continue@retry
            return
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")

        @kotlin.jvm.JvmField
        val PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")
    }

}
