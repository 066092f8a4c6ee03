package app.assistant

import com.bf.aidoll.ui.assistant.AssistantFragment

import prefs.PreferenceManager
import state.AppState

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AssistantStatusLoader(
    private val fragment: AssistantFragment,
) {
    suspend fun load() {
        val preferenceManager = fragment.mainActivity().preferenceManager

        val store = preferenceManager.getDataStore(preferenceManager.context)
        val preferences = store.data
        val proFlag = preferences.map { it[PreferenceManager.KEYS.getValue(2)] }

        // Waits for a single value from the setting flow
        val result = proFlag.first()

        // An unset flag (a new user) reads as not pro. The global flag is written only after a
        // value arrives.
        AppState.isPro = result == true
    }
}
