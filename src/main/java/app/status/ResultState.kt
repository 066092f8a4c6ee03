/*
 * Only two outcomes exist; there is no loading or idle state.
 */
package app.status

/** The outcome of one assistant request: its reply arrived (AssistantViewModel.lastResult), or it failed. */
enum class ResultState {
    SUCCESS,
    ERROR,
}
