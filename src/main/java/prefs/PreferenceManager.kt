/*
 * Gives access to one DataStore file and the keys used in it. Readers map its data flow, and
 * writers such as FlagPreferenceWriter and ServerTimeWriter edit it.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for the file "settings"; a second DataStore opened
 * on the same file would throw.
 */
private val Context.settings: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The app's saved settings (a Preferences DataStore): the use counts, the pro flag and the sale end time. */
class PreferenceManager(val context: Context) {
    // Goes through applicationContext, so any context gives the same store. The parameter is used
    // here, not the field.
    fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings

    /** The flash-sale end time, epoch seconds (0 when none was saved). */
    fun serverTimeFlow(): Flow<Long> = getDataStore(context).data.map { it[SERVER_TIME] ?: 0L }

    // Only indexes 0, 2 and 3 exist, so getValue with any other index throws
    // NoSuchElementException.
    companion object {
        /** The saved values by their index: 0 the first use count, 2 the pro flag, 3 the second use count. */
        @JvmField
        val KEYS: Map<Int, Preferences.Key<*>> = mapOf(
            0 to intPreferencesKey("first_count"),
            2 to booleanPreferencesKey("is_pro"),
            3 to intPreferencesKey("second_count"),
        )

        /**
         * ServerTimeWriter writes this key, and serverTimeFlow reads it, where a missing value
         * reads as 0.
         */
        @JvmField
        val SERVER_TIME = longPreferencesKey("server_time")
    }
}
