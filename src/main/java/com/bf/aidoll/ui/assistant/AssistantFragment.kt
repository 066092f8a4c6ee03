/*
 * Shows an assistant chat screen built on a ChatKit message list, with a toolbar whose back arrow
 * pops the back stack. setupViews wires the input icon, and setupListeners starts
 * AssistantStatusLoader in the view's lifecycle scope. setupObservers builds the adapter, posts
 * the initial bot message through the view model, scrolls to the newest item and then starts
 * AssistantFragmentCollector on the main dispatcher. The adapter is shared with the view model
 * calls and the collector, so it must exist before either of them runs.
 */
package com.bf.aidoll.ui.assistant

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.assistant.AssistantFragmentCollector
import app.assistant.AssistantStatusLoader
import app.assistant.AssistantViewModel
import app.binding.ChatInputBindingBase
import app.hilt.fragments.HiltBaseFragment
import app.message.Sender
import app.ui.actions.MessageClickListener
import com.bf.aidoll.R
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssistantFragment : HiltBaseFragment<ChatInputBindingBase>(7) {
    val viewModel by viewModels<AssistantViewModel>()
    /**
     * Null until setupObservers builds it, which is why every use here goes through safe calls.
     */
    var messagesAdapter: MessagesListAdapter<IMessage>? = null

    override fun setupViews() {
        binding.inputRow.inputIcon.setOnClickListener(MessageClickListener(3, this, binding))
    }

    override fun setupListeners() {
        // Tied to the view's lifecycle, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AssistantStatusLoader(this@AssistantFragment).load()
        }
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Assistance")

        mainActivity.toolbar.let {
            it.navigationIcon = it.resources.getDrawable(R.drawable.ic_left_arrow, null)
            it.setNavigationOnClickListener {
                popBackStack()
            }
        }
    }

    override fun setupObservers() {
        val messageHolders = MessageHolders().apply {
            setIncomingTextLayout(R.layout.item_incoming_message)
            setOutcomingTextLayout(R.layout.item_outcoming_message)
        }
        // In ChatKit, messages whose sender id equals this first argument use the outgoing layout
        // and all others use the incoming one; the null argument means no image loader.
        messagesAdapter = MessagesListAdapter<IMessage>(
            "user",
            messageHolders,
            null
        )

        messagesAdapter?.setOnMessageClickListener { MessageClickListener(2, this, it).onClick(null) }

        // The false argument is ChatKit's reverseLayout flag, so the list is not laid out in
        // reverse.
        binding.message.setAdapter(messagesAdapter, false)
        // Posted before the collector starts, so the greeting is already in the adapter when
        // replies begin to arrive.
        viewModel.sendMessage(messagesAdapter, Sender.BOT, getString(R.string.init_message))
        // A missing adapter counts as zero items; with one message the scroll target is position 1
        // - 1 = 0.
        if (messagesAdapter?.itemCount?: 0 > 0) {
            binding.message.smoothScrollToPosition((messagesAdapter?.itemCount?: 0) - 1)
        }

        // Each reply (or failure) of the view model is shown as the bot's message.
        lifecycleScope.launch(Dispatchers.Main) {
            AssistantFragmentCollector(this@AssistantFragment).collect()
        }
    }
}
