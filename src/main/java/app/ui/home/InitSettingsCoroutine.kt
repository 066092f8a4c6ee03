package app.ui.home

import app.flow.MappedFlow
import state.AppState
import com.bf.aidoll.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads the stored values into [AppState]. When [AppState.isPro] is set, calls
 * setIconDrawable(null) on the activity; otherwise shows the dialog once on the main dispatcher.
 *
 * @param fragment Parent HomeFragment.
 */
suspend fun initSettings(fragment: HomeFragment) {
    val state = AppState
    // Each read waits for the first emission; a value never saved reads as false or 0
    // (MappedFlow's defaults).
    state.isPro = fragment.mainActivity.preferenceManager.let { MappedFlow(it.getDataStore(it.context).data, 2) }.first() as Boolean
    state.firstCount = (fragment.mainActivity.preferenceManager.let { MappedFlow(it.getDataStore(it.context).data, 0) }.first() as Number).toInt()
    state.secondCount = (fragment.mainActivity.preferenceManager.let { MappedFlow(it.getDataStore(it.context).data, 3) }.first() as Number).toInt()
    // Casting through Number accepts any numeric type, e.g. a stored Int becomes a Long.
    state.serverTime = (fragment.mainActivity.preferenceManager.serverTimeFlow().first() as Number).toLong()
    if (state.isPro) {
        withContext(Dispatchers.Main) { fragment.mainActivity.setIconDrawable(null) }
    } else {
        // Only the caller that flips the flag shows the dialog.
        if (state.isLoading.compareAndSet(false, true)) {
            // The dialog is shown on the main thread.
            withContext(Dispatchers.Main) { showDialogCoroutine(fragment) }
        }
    }
}
