/*
 * Adapts the preferences flow to a flow of one value. Every Preferences snapshot the source emits
 * is mapped to the entry under the key chosen by index, with a default when that entry is absent.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import prefs.PreferenceManager

/**
 * One saved setting out of the preferences: [key] is its index in [PreferenceManager.KEYS]
 * (0 and 3 the use counts, 2 the pro flag). A value never saved reads as 0, or false for the flag.
 */
class MappedFlow(private val source: Flow<Preferences>, private val key: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // getValue throws for an index that is not in KEYS, so only registered indices may be
        // passed.
        source.map { it[PreferenceManager.KEYS.getValue(key)] ?: if (key == 2) false else 0 }.collect(collector)
    }
}
