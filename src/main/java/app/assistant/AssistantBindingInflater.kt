package app.assistant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBinderMapperImpl

import com.bf.aidoll.AppResources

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
        val mapper: DataBinderMapperImpl = q0.c_2.a

        val view = q0.e_2.L(
            inflater,
            AppResources.layout.fragment_assistant,
            parent,
            attach,
            null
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
