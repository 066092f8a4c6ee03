package app.setting

import android.view.View
import com.bf.aidoll.ui.setting.SettingFragment
import databinding.FragmentSettingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.PreferenceFlow
import state.AppState

class SettingLoadCoroutine(
    private val fragment: SettingFragment
) {
    /**
     * Suspends until both preferences emit once; a flow that completes without emitting makes
     * first() throw NoSuchElementException.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val preferenceManager = fragment.mainActivity.preferenceManager
        val key = preferenceManager.key
        val dataStore = preferenceManager.dataStore(key)
        //load pref
        AppState.isPro = PreferenceFlow(dataStore.asFlow(), 2).first() as Boolean
        AppState.timestamp = (fragment.mainActivity.preferenceManager.load().first() as Number).toLong()
        // The visibility change runs on the main thread and only after isPro has been read.
        coroutineScope.launch(Dispatchers.Main) {
            (fragment.binding as FragmentSettingBinding).pro.visibility =
                if (AppState.isPro) View.GONE else View.VISIBLE
        }
    }
}
