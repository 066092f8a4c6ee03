package app.lormeno

import android.view.View
import app.state.AppState
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment

/** Click listener of the enhanced detail screen; [kind] selects the action. */
class DetailClickListener(
    val fragment: LormeNoFragment,
    val kind: Int, // 0=store the image file and run DetailCallback kind 1 through MainActivity, other=resetAdState
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Set before showAdOrNavigate, so currentState already holds the image file
                // whenever DetailCallback kind 1 runs.
                AppState.currentState = AppState.imageFile
                MainActivity.showAdOrNavigate(fragment.mainActivity, fragment, DetailCallback(fragment, 1), 6)
            }

            else -> {
                // Every kind other than 0 only resets the ad state.
                fragment.resetAdState()
            }
        }
    }
}
