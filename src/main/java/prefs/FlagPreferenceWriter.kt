/*
 * A transform to hand to a DataStore edit; it sets one preference and leaves the others as they
 * are.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Saves the pro flag (key 2). */
class FlagPreferenceWriter(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        // getValue throws for a missing index, and the unchecked cast relies on index 2 being the
        // boolean key in KEYS.
        preferences[PreferenceManager.KEYS.getValue(2) as Preferences.Key<Boolean>] = value
    }
}
