// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import java.util.Date

/**
 * The rows of a [MessagesList]: each of [items] wraps a message or a date header (a [Date]). Messages
 * whose user id is [senderId] use the outgoing layout, the others the incoming one. [items] holds a day's
 * header after that day's messages; the list shows it above them, the newest message at the bottom.
 */
class MessagesListAdapter<MESSAGE : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    @Suppress("unused") private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Wrapper<*>> = ArrayList()

    private var onMessageClickListener: OnMessageClickListener<MESSAGE>? = null

    fun setOnMessageClickListener(listener: OnMessageClickListener<MESSAGE>?) {
        onMessageClickListener = listener
    }

    override fun getItemCount() = items.size

    /** The rows in the order shown: each date header moved above the messages before it. */
    private fun shown(): List<Wrapper<*>> {
        // Real ChatKit shows items index for index; this reorders them on every call.
        val rows = ArrayList<Wrapper<*>>(items.size)
        var day = 0
        for (row in items) if (row.item is Date) { rows.add(day, row); day = rows.size } else rows.add(row)
        return rows
    }

    override fun getItemViewType(position: Int): Int {
        val item = shown()[position].item
        return when {
            item !is IMessage -> MessageHolders.VIEW_TYPE_DATE_HEADER
            item.user.id == senderId -> MessageHolders.VIEW_TYPE_OUTCOMING
            else -> MessageHolders.VIEW_TYPE_INCOMING
        }
    }

    /**
     * Real ChatKit passes the ImageLoader to its holders for avatars; here it goes unused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holders.create(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = shown()[position].item) {
            is IMessage -> {
                (holder as MessageHolders.MessageHolder).bind(item)
                holder.itemView.setOnClickListener { onMessageClickListener?.onMessageClick(item as MESSAGE) }
            }
            is Date -> (holder as MessageHolders.DateHeaderHolder).bind(item)
        }
    }

    /** One row: a message or a date header. */
    class Wrapper<DATA>(val item: DATA)

    fun interface OnMessageClickListener<MESSAGE : IMessage> {
        fun onMessageClick(message: MESSAGE)
    }
}
