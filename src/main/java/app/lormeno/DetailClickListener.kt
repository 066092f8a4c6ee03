package app.lormeno

import android.view.View
import state.AppState
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment

/** Click listener of the enhanced detail screen; [kind] selects the action. */
class DetailClickListener(
    val fragment: LormeNoFragment,
    val kind: Int, // 0=identify the image file through DetailCallback kind 1 and MainActivity, other=resetEnhancedResult
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Set before showAdOrNavigate: the loading screen then identifies AppState.imageFile
                // (the enhanced photo by now), and the next enhance keeps its own before image.
                AppState.enhancedFlag = false
                AppState.originalImage = null
                MainActivity.showAdOrNavigate(fragment.mainActivity, fragment, DetailCallback(fragment, 1), 6)
            }

            else -> {
                // Every kind other than 0 clears the result and goes back.
                fragment.resetEnhancedResult()
            }
        }
    }
}
