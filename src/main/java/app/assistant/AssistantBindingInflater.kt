/*
 * Wraps ChatInputBindingBase.inflate as a function of inflater, optional parent and attach flag,
 * and passes all three through unchanged. The private constructor leaves INSTANCE as the only
 * instance, and @JvmField exposes it to Java as a static field.
 */
package app.assistant

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.ChatInputBindingBase

class AssistantBindingInflater private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, ChatInputBindingBase> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): ChatInputBindingBase {
        return ChatInputBindingBase.inflate(
            inflater,
            parent,
            attach
        )
    }

    companion object {
        @JvmField
        val INSTANCE = AssistantBindingInflater()
    }
}
