package app.ui.home

import android.view.View
import state.AppState
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.home.HomeFragment

class ClickListener(private val mode: Int, private val action: HomeDialogAction, private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The modes differ only in the mode passed to HomeAdAction. Unlocked users act
        // at once; others go through showAdOrNavigate with code 7.
        if (mode == 0) {
            if (AppState.isPro) {
                action.invoke()
            } else {
                MainActivity.showAdOrNavigate(fragment.mainActivity, null, HomeAdAction(0, action, fragment), 7)
            }
        } else if (AppState.isPro) {
            action.invoke()
        } else {
            MainActivity.showAdOrNavigate(fragment.mainActivity, null, HomeAdAction(1, action, fragment), 7)
        }
    }
}
