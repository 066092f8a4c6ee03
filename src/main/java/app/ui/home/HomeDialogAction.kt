/*
 * Runs a home-screen action chosen by mode: 0 shows the identify dialog, 1 finishes the activity,
 * 2 calls showAdOrNavigate with code 13.
 */
package app.ui.home

import app.adapter.ViewBridge
import app.dialog.IdentifyDialog
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.home.HomeFragment

class HomeDialogAction(private val fragment: HomeFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> { IdentifyDialog(ViewBridge(fragment, 18)).show(fragment.childFragmentManager, "Identify Dialog") }
        1 -> { fragment.mainActivity.finish() }
        2 -> { MainActivity.showAdOrNavigate(fragment.mainActivity, null, null, 13) }
        else -> { fragment }
    }
}
