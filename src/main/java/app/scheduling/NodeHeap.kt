/*
 * Keeps HeapNode objects in a binary min-heap stored in a growable array, and each node records
 * its owner and its current slot index. add appends a node at the end and sifts it up. removeAt
 * moves the target to the last slot and restores order around the node that filled the hole. swap
 * keeps every node's index field in step with its slot. The element count lives in a volatile
 * field that is read and written through an atomic field updater.
 */
package app.scheduling

import app.coroutines.HeapNode
import app.coroutines.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class NodeHeap {

    companion object {

        @JvmField
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(NodeHeap::class.java, "_size\$volatile")
    }

    // Only touched through SIZE_UPDATER, which finds it by name
    @Volatile
    private var `_size$volatile`: Int = 0
    @JvmField
    var nodes: Array<HeapNode?>? = null

    fun add(node: HeapNode) {
        // The cast requires the concrete subclass to implement HeapOwner; otherwise add throws
        // before the array is touched.
        node.owner = this as HeapOwner
        val heap = if (nodes == null) {
            arrayOfNulls<HeapNode>(4).also {
                nodes = it
            }
        } else if (SIZE_UPDATER[this] >= nodes!!.size) {
            nodes!!.copyOf(SIZE_UPDATER[this] * 2).also {
                nodes = it
            }
        } else {
            nodes!!
        }
        val index = SIZE_UPDATER[this]
        SIZE_UPDATER[this] = index + 1
        heap[index] = node
        node.index = index
        siftUp(index)
    }

    fun removeAt(i: Int): HeapNode {
        var index = i
        val node = nodes!!
        // The size is lowered first, so the slot at the new size ends up holding the node being
        // removed, and that node is returned at the end.
        SIZE_UPDATER[this] = SIZE_UPDATER[this] - 1
        while (true) {
            if (index < SIZE_UPDATER[this]) {
                // Sends the target to the last slot and brings the former last node into the hole;
                // if the target was already last, nothing moves.
                swap(index, SIZE_UPDATER[this])
                val parent = (index - 1) / 2
                // A moved node smaller than its parent rises; otherwise it sinks toward its
                // smaller child until neither child is smaller.
                if (index > 0 && node[index]!! < node[parent]!!) {
                    swap(index, parent)
                    siftUp(parent)
                } else while (true) {
                    var leftIndex = index * 2 + 1
                    if (leftIndex >= SIZE_UPDATER[this]) break
                    var minChildIndex: Int
                    val childIndex: Int
                    val rightIndex = leftIndex + 1
                    childIndex = if (rightIndex < SIZE_UPDATER[this]) {
                        val leftNode = node[leftIndex]!!
                        val rightNode = node[rightIndex]!!
                        // On a tie the left child is chosen.
                        if (rightNode >= leftNode) leftIndex else rightIndex
                    } else {
                        leftIndex
                    }
                    if (node[index]!! > node[childIndex]!!) {
                        swap(index, childIndex)
                        minChildIndex = childIndex
                    } else {
                        break
                    }
                    index = minChildIndex
                }
            }
            break
        }
        // The removed node is detached: its owner is cleared, its index becomes -1 and its slot is
        // nulled.
        return node[SIZE_UPDATER[this]]!!.also {
            it.owner = null
            it.index = -1
            node[SIZE_UPDATER[this]] = null
        }
    }

    fun siftUp(i: Int) {
        var index = i
        while (index > 0) {
            val a = nodes!!
            val parent = (index - 1) / 2
            val ownerParent = a[parent]
            val ownerIndex = a[index]!!
            // Sifting stops once the parent is no larger, so equal keys never swap.
            if (ownerParent!! <= ownerIndex) return
            swap(index, parent)
            index = parent
        }
    }

    fun swap(i: Int, j: Int) {
        // Both nodes are read before either slot is written, and then each node gets its new
        // index.
        val a = nodes!!.let { it[j]!! to it[i]!! }
        nodes!![i] = a.first
        nodes!![j] = a.second
        a.first.index = i
        a.second.index = j
    }
}
