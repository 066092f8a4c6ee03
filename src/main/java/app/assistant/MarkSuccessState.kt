/*
 * Sends SUCCESS into the view model's channel and suspends until a collector takes it.
 */
package app.assistant

import app.status.ResultState

class MarkSuccessState(
    private val viewModel: AssistantViewModel,
) {
    suspend fun markSuccess() {
        viewModel.channel.send(ResultState.SUCCESS)
    }
}
