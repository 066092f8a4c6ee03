package com.bf.aidoll.ui.assistant

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.assistant.AssistantFactory
import assistant.AssistantResponse
import app.assistant.AssistantStatusLoader
import app.assistant.AssistantViewModel
import app.ui.actions.BaseFragment
import callbacks.FragmentCallback
import callbacks.IndexedCallback
import com.bf.aidoll.R
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAssistantBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.MessageAuthor
import utils.showToast

@AndroidEntryPoint
class AssistantFragment : BaseFragment<FragmentAssistantBinding>(7) {
    val viewModel by viewModels<AssistantViewModel>()
    private val mAssistant by lazy { AssistantFactory.instance }
    var messagesAdapter: MessagesListAdapter<IMessage>? = null

    override fun setupViews() {
        // Nothing is sent until setupObservers has created the adapter; the input is cleared only
        // after a send.
        binding.input.button.setOnClickListener {
            messagesAdapter?.let {
                viewModel.sendMessage(it, MessageAuthor.USER, binding.input.editText.text.toString())
                binding.input.editText.text?.clear()
            }
        }
    }

    override fun setupListeners() {
        // The loader runs in the view's lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AssistantStatusLoader().run()
        }
    }

    override fun onScreenVisible() {
        getMainActivity().setToolbarVisibility(true, false)
        getMainActivity().setToolbarTitle("Assistance")

        getMainActivity().getToolbar().let {
            it.navigationIcon = it.resources.getDrawable(R.drawable.ic_left_arrow, null)
            it.setNavigationOnClickListener {
                popBackStack()
            }
        }
    }

    override fun setupObservers() {
        val ivMessageListener = MessageHolders().apply {
            setIncomingTextLayout(R.layout.item_incoming_message)
            setOutcomingTextLayout(R.layout.item_outcoming_message)
        }
        // Chatkit lays out messages whose author id equals "user" with the outgoing layout and all
        // others with the incoming one.
        messagesAdapter = MessagesListAdapter<IMessage>(
            "user",
            ivMessageListener,
            null
        )

        messagesAdapter?.d = FragmentCallback(this, 9)

        messagesAdapter?.f = IndexedCallback(3)

        binding.messageList.setAdapter(messagesAdapter, false)
        // The greeting is added as a bot message every time the observers are set up.
        viewModel.sendMessage(messagesAdapter, MessageAuthor.BOT, getString(R.string.init_message))
        // The guard keeps the scroll target from being -1 on an empty list; with 3 items it
        // scrolls to position 2.
        if (messagesAdapter?.itemCount?: 0 > 0) {
            binding.messageList.smoothScrollToPosition((messagesAdapter?.itemCount?: 0) - 1)
        }

        // collectLatest cancels handling of a response that is still running when the next one
        // arrives. Only Response adds a bot message, Error shows a toast, and the other states are
        // ignored.
        lifecycleScope.launch(Dispatchers.Main) {
            mAssistant.response.collectLatest {
                when (it) {
                    is AssistantResponse.Error -> showToast(requireContext(), it.error)
                    is AssistantResponse.MessageAdded -> Unit
                    is AssistantResponse.MessageLoaded -> Unit
                    is AssistantResponse.None -> Unit
                    is AssistantResponse.Response -> {
                        viewModel.sendMessage(messagesAdapter, MessageAuthor.BOT, it.message)
                    }
                }
            }
        }
    }
}
