/*
 * Loads the saved pro flag and server time from preferences into AppState, then shows or hides
 * proLayout to match. Each first() suspends until its flow emits, so the view update is launched
 * only after both values are stored.
 */
package app.setting

import android.view.View
import com.bf.aidoll.ui.setting.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.flow.MappedFlow
import state.AppState

class SettingLoadCoroutine(
    private val fragment: SettingFragment
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val preferenceManager = fragment.mainActivity.preferenceManager
        val context = preferenceManager.context
        val dataStore = preferenceManager.getDataStore(context)
        //load pref
        AppState.isPro = MappedFlow(dataStore.data, 2).first() as Boolean
        AppState.serverTime = (fragment.mainActivity.preferenceManager.serverTimeFlow().first() as Number).toLong()
        // Visibility is changed on Dispatchers.Main because views must be touched on the main
        // thread, whatever dispatcher this suspend function runs on.
        coroutineScope.launch(Dispatchers.Main) {
            fragment.binding.proLayout.visibility =
                if (AppState.isPro) View.GONE else View.VISIBLE
        }
    }
}
