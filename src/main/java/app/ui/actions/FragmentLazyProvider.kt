/*
 * Lazy supplier keyed by id: 0 returns the host cast to MainActivity, 1 finds the navigator, and
 * any other id goes back one screen and returns Unit.
 */
package app.ui.actions

import com.bf.aidoll.MainActivity
import navutils.findNavigator

class FragmentLazyProvider(val owner: BaseFragment<*>, val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {

        0 -> owner.requireActivity() as MainActivity  // mainActivity
        1 -> findNavigator(owner)                     // navigator
        else -> {
            owner.navigator.goBack()                  // back press: go back one screen
            Unit
        }
    }
}
