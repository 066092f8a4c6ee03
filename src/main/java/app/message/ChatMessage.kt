/*
 * Models chat messages for the ChatKit list. Each message carries an Author that wraps a Sender,
 * and the list reads the author's id through user to decide which side the bubble goes on.
 */
package app.message

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

/** Who wrote a chat message: the user or the assistant. */
enum class Sender(val id: String) {
    USER("user"),
    BOT("bot"),
}

/** A message's author; the list shows the user's ("user") on the outgoing side. */
class Author(val sender: Sender) : IUser {
    override val id: String get() = sender.id
}

/**
 * createdAt defaults to the moment of construction, so a message built without it is stamped when
 * it is created.
 */
class ChatMessage(
    override val id: String,
    val author: Author,
    override val text: String,
    override val createdAt: Date = Date(),
) : IMessage {
    override val user: IUser get() = author
}
