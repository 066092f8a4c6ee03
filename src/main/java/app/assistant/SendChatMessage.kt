/*
 * Calls chatApi with the text and passes the reply to handleResponse. Any Exception from the
 * request, decryption or parsing is logged and becomes ERROR on the view model's channel.
 */
package app.assistant

import android.util.Log

import app.status.ResultState

class SendChatMessage(
    private val viewModel: AssistantViewModel,
    private val message: String,
) {
    suspend fun send() {
        try {
            val repository = viewModel.remoteDataSource
            val api = repository.chatApi

            val response = api.chat(message)

            viewModel.handleResponse(response)
        } catch (e: Exception) {
            Log.e("Assistant", "chat: ${e.message}", e)

            viewModel.channel.send(ResultState.ERROR)
        }
    }
}
