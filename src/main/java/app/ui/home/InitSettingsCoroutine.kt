package app.ui.home

import app.flow.MappedFlow
import app.state.AppState
import com.bf.aidoll.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads the stored values into [AppState]. When [AppState.isUnlocked] is set, calls
 * setIconDrawable(null) on the activity; otherwise shows the dialog once on the main dispatcher.
 *
 * @param fragment Parent HomeFragment.
 */
suspend fun initSettings(fragment: HomeFragment) {
    val state = AppState
    // Each read waits for the first emission; a null or mistyped stored value makes the cast
    // throw.
    state.isUnlocked = fragment.mainActivity.repository.let { MappedFlow(it.dataStore(it.context).data, 2) }.first() as Boolean
    state.firstCount = (fragment.mainActivity.repository.let { MappedFlow(it.dataStore(it.context).data, 0) }.first() as Number).toInt()
    state.secondCount = (fragment.mainActivity.repository.let { MappedFlow(it.dataStore(it.context).data, 3) }.first() as Number).toInt()
    // Casting through Number accepts any numeric type, e.g. a stored Int becomes a Long.
    state.savedTime = (fragment.mainActivity.repository.longValueFlow().first() as Number).toLong()
    if (state.isUnlocked) {
        fragment.mainActivity.setIconDrawable(null)
    } else {
        // Only the caller that flips the flag shows the dialog.
        if (state.isLoading.compareAndSet(false, true)) {
            // The dialog is shown on the main thread.
            withContext(Dispatchers.Main) { showDialogCoroutine(fragment) }
        }
    }
}
