/*
 * Writes one Boolean to the activity's preference DataStore. It gets the store from
 * preferenceManager with its context and hands editPreferences a FlagPreferenceWriter holding the
 * value.
 */
package app.main

import com.bf.aidoll.MainActivity
import kotlinx.coroutines.CoroutineScope
import prefs.FlagPreferenceWriter
import util.editPreferences

// Stores the given flag in the preference data store
internal class SettingsSyncCoroutine(
    private val activity: MainActivity,
    private val value: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferenceManager = activity.preferenceManager
        editPreferences(
            preferenceManager.getDataStore(preferenceManager.context),
            FlagPreferenceWriter(value)
        )
    }
}
