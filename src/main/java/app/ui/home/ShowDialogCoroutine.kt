package app.ui.home

import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * Shows the fragment's dialog, waits 1.5 seconds, dismisses the dialog if it is still visible
 * and then calls [MainActivity.showAdOrNavigate].
 *
 * @param fragment Parent HomeFragment for dialog and navigation.
 */
suspend fun showDialogCoroutine(fragment: HomeFragment) {
    fragment.promoController.show(fragment.childFragmentManager, "")
    // The dialog stays up for 1.5 s unless closed sooner.
    delay(1500L)
    // Dismiss only while visible, skipping a dialog already closed.
    if (fragment.promoController.isVisible) {
        fragment.promoController.dismiss()
    }
    // Runs whether or not the dialog was closed early.
    MainActivity.showAdOrNavigate(fragment.mainActivity, null, null, 9)
}
