// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.R
import com.stfalcon.chatkit.commons.models.IMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The layouts of incoming and outgoing text messages, and the holders that fill them. */
class MessageHolders {
    /**
     * Left unset, these stay 0; real ChatKit defaults to its own message layouts.
     */
    var incomingTextLayout = 0
        private set
    var outcomingTextLayout = 0
        private set

    fun setIncomingTextLayout(layout: Int) = apply { incomingTextLayout = layout }

    fun setOutcomingTextLayout(layout: Int) = apply { outcomingTextLayout = layout }

    internal fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            // Real ChatKit inflates its own styled date-header layout instead.
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text.gravity = android.view.Gravity.CENTER
            return DateHeaderHolder(text)
        }
        val layout = if (viewType == VIEW_TYPE_OUTCOMING) outcomingTextLayout else incomingTextLayout
        return MessageHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    internal class MessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Real ChatKit's holders also load the avatar through the ImageLoader.
         */
        private val text: TextView? = itemView.findViewById(R.id.messageText)
        private val time: TextView? = itemView.findViewById(R.id.messageTime)

        fun bind(message: IMessage) {
            text?.text = message.text
            time?.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.createdAt)
        }
    }

    internal class DateHeaderHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {
        fun bind(date: Date) {
            text.text = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date)
        }
    }

    internal companion object {
        const val VIEW_TYPE_DATE_HEADER = 0
        const val VIEW_TYPE_INCOMING = 1
        const val VIEW_TYPE_OUTCOMING = 2
    }
}
