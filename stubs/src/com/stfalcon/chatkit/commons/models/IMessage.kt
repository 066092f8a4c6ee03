// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.commons.models

import java.util.Date

/** A chat message as the list shows it. */
interface IMessage {
    val id: String
    val text: String
    val user: IUser
    val createdAt: Date
}
