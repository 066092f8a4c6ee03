package app.assistant

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.ChatInputBindingBase

/**
 * Stateless inflater for the assistant fragment layout, shared through INSTANCE. It takes an
 * inflater, an optional parent and an attach flag, and returns the typed binding.
 */
class AssistantBindingInflater private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, ChatInputBindingBase> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): ChatInputBindingBase {
        val bindingFlags = ChatInputBindingBase.bindingFlags

        val view = ChatInputBindingBase.inflate(
            inflater,
            parent,
            attach
        )
        // Throws ClassCastException if the inflated result is not a ChatInputBindingBase.
        val result = view as ChatInputBindingBase

        return result
    }

    companion object {
        @JvmField
        val INSTANCE = AssistantBindingInflater()
    }
}
