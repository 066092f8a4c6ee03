package app.assistant

import com.bf.aidoll.ui.assistant.AssistantFragment

import app.settings.SettingFlow
import app.state.AppState

import u3.h

class AssistantStatusLoader(
    private val fragment: AssistantFragment,
) {
    suspend fun load() {
        val component = fragment.mainActivity().component

        val store = component.preferences(component.context)
        val fetcher = store.changes()
        val appState = SettingFlow(fetcher, 2)

        // Waits for a single value from the setting flow
        val result = appState.h()

        // Throws ClassCastException unless the setting yields a Boolean. The global flag is
        // written only after a value arrives.
        AppState.assistantEnabled = result as Boolean
    }
}
