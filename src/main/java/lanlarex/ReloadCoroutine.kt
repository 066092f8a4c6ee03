package lanlarex

import androidx.datastore.preferences.core.Preferences
import prefs.PreferenceManager
import state.AppState
import com.bf.aidoll.ui.detail.DetailFragment
import util.editPreferences

internal suspend fun ReloadCoroutine(fragment: DetailFragment) {
    val repository = fragment.mainActivity().preferenceManager
    // One more use: the paywall counts firstCount, kept in the settings (key 0, read back by Home).
    AppState.firstCount++
    @Suppress("UNCHECKED_CAST")
    editPreferences(repository.getDataStore(repository.context)) { it[PreferenceManager.KEYS.getValue(0) as Preferences.Key<Int>] = AppState.firstCount }
}
