// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.commons.models

/** The author of a message; the adapter compares its id with the sender id. */
interface IUser {
    /**
     * Real IUser also declares getName and getAvatar.
     */
    val id: String
}
