/*
 * Suspends until DataStore has applied the transform as one atomic edit and written it.
 */
package util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun editPreferences(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) =
    dataStore.edit(transform)
