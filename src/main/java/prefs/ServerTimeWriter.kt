/*
 * A DataStore edit transform that overwrites SERVER_TIME with the time given, which serverTimeFlow
 * then emits.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences

/** Saves the flash-sale end time. */
class ServerTimeWriter(private val time: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceManager.SERVER_TIME] = time
    }
}
