/*
 * Handles chat and rating clicks, picking its work by kind and casting target and payload to the
 * types that kind needs. Kind 0 opens the store page for this package and then dismisses the
 * dialog. Kind 2 copies a message to the clipboard, and every other kind sends the typed input.
 * Sending happens only for pro users; other users go through MainActivity.showAdOrNavigate
 * instead.
 */
package app.ui.actions

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.assistant.AssistantFragment
import app.binding.ChatInputBindingBase
import app.message.ChatMessage
import app.message.Sender
import state.AppState

class MessageClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (kind) {

            // Rate dialog: open the store page, then dismiss
            0 -> {
                val activity  = target as MainActivity
                val dialog    = payload as Dialog

                // Attempt Play Store app, fall back to browser
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity.packageName}&reviewId=0"))
                    )
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught, so if no app can open the web link
                    // either, this second call throws.
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}&reviewId=0"))
                    )
                }
                // The dialog is dismissed only after one of the start calls returns without
                // throwing.
                dialog.dismiss()
            }

            // Copy a message's text to the clipboard (the message list's click listener)
            2 -> {
                val fragment = target as AssistantFragment
                val message = payload as ChatMessage
                val text = message.text
                val clipboardManager =
                    fragment.context?.getSystemService("clipboard") as? ClipboardManager
                val data = ClipData.newPlainText("Copied Message", text)
                clipboardManager?.setPrimaryClip(data)
            }

            // Send the typed message
            else -> {
                val fragment = target     as AssistantFragment
                val binding  = payload    as ChatInputBindingBase
                // Non-pro users get the ad or navigation with code 13, and their typed input stays
                // in the field.
                if (!AppState.isPro)
                    MainActivity.showAdOrNavigate(fragment.mainActivity, null, null, 13)
                else {
                    val input = binding.inputRow.inputField.text.toString()
                    // Blank input, such as only spaces, is neither sent nor cleared.
                    if (!input.isBlank()) {
                        fragment.viewModel.sendMessage(
                            fragment.messagesAdapter, Sender.USER, input
                        )
                        // Scrolls to the last item, for example to position 4 when there are 5
                        // items; a null or empty adapter skips the scroll.
                        val size = fragment.messagesAdapter?.itemCount ?: 0
                        if (size > 0) fragment.binding.message.smoothScrollToPosition(size - 1)
                        binding.inputRow.inputField.setText("")
                    }
                }
            }
        }
    }

}
