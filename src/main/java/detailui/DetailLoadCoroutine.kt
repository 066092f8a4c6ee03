/*
 * Run from the detail screen. It maps the current doll to an entity and inserts it, logs the error
 * and moves on if the insert throws, then continues with ReloadCoroutine either way.
 */
package detailui

import android.util.Log
import com.bf.aidoll.ui.detail.DetailFragment
import lanlarex.ReloadCoroutine
import state.AppState

/**
 * Saves a fresh result to History and counts one use, once: AppState.reset() drops the doll when
 * the screen's view goes, so a later view of the same screen finds none.
 */
internal suspend fun DetailLoadCoroutine(fragment: DetailFragment) {
    // With no current doll it returns early, so ReloadCoroutine is skipped too.
    val doll = AppState.currentDoll ?: return
    try {
        fragment.viewModel().localDataSource.dollDao.insert(fragment.viewModel().roomMapper.value.toEntity(doll))
    } catch (e: Exception) {
        // History keeps one doll per product name: this one is there already.
        Log.w("Detail", "History: ${e.message}")
    }
    ReloadCoroutine(fragment)
}
