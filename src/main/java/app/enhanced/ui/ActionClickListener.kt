/*
 * Handles clicks on the enhanced screen's action buttons, with the behaviour chosen once by the
 * type given at construction.
 */
package app.enhanced.ui

import android.view.View
import app.adapter.ViewBridge
import app.dialog.IdentifyDialog
import app.collection.ViewModelFactoryLambda
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.enhanced.EnhancedFragment

class ActionClickListener(
    private val fragment: EnhancedFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 goes back. Any other type shows an IdentifyDialog through the paywall gate.
        when (type) {
            0 -> {
                fragment.popBackStack()
            }

            else -> {
                val dialog = IdentifyDialog(ViewBridge(fragment, 16))
                // The dialog is built here but not shown here. It goes to showAdOrNavigate inside
                // a ViewModelFactoryLambda, together with the activity and the fragment.
                MainActivity.showAdOrNavigate(fragment.requireMainActivity(), fragment, ViewModelFactoryLambda(7, dialog, fragment), 6)
            }
        }
    }
}
