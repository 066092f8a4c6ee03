// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

/** The message list view. */
class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /** Shows [adapter]; with [reverseLayout] the first item is at the bottom. */
    fun <MESSAGE : IMessage> setAdapter(adapter: MessagesListAdapter<MESSAGE>?, reverseLayout: Boolean) {
        // Real ChatKit here also applies the XML style and a load-more listener.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
        setAdapter(adapter)
    }
}
