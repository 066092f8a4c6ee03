/*
 * Reads the first value of the preference flow into AppState.serverTime. When sales are enabled
 * and that value is 0 or passes the difference check, it resets the value to now plus
 * syncIntervalMinutes in seconds. It then writes the new value back through ServerTimeWriter.
 */
package app.main

import com.bf.aidoll.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import prefs.ServerTimeWriter
import state.AppState
import util.editPreferences
import java.time.LocalDateTime
import java.time.ZoneOffset

// Loads the stored time and, when enabled, stores a new one if none is set
internal class ServerTimeSyncCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppState.serverTime = activity.preferenceManager.serverTimeFlow().first().toLong()
        val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        val difference = Math.abs(AppState.serverTime - now)
        if (AppState.isSaleEnabled) {
            val stored = AppState.serverTime
            if (stored == 0L || now < stored && difference.toInt() == 86400000) {
                // For example, syncIntervalMinutes 30 and now 1000 give 30 * 60 + 1000 = 2800
                // seconds.
                AppState.serverTime = AppState.syncIntervalMinutes * 60 + now
                val preferenceManager = activity.preferenceManager
                val time = AppState.serverTime
                editPreferences(
                    preferenceManager.getDataStore(preferenceManager.context),
                    ServerTimeWriter(time)
                )
            }
        }
    }
}
