/*
 * Wraps one NavController for a screen. The companion adds static helpers for Java callers:
 * navigation to a Screen, the paywall-gated camera, a back override tied to the view lifecycle and
 * a same-day test.
 */
package navigation

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.chat.Screen
import com.bf.aidoll.MainActivity
import java.util.Calendar
import java.util.Date

/** A screen's way around the navigation graph. */
class ScreenNavigator(val navController: NavController) {
    /** Back: pops this screen, or leaves the app from the last one. */
    fun goBack() {
        navController.navigateUp()
    }

    fun navigateBack() = goBack()

    companion object {
        @JvmStatic
        fun navigate(screen: Screen, navigator: ScreenNavigator, options: NavOptions? = null) {
            screen.navigate(navigator.navController, options)
        }

        /** Opens the camera screen through the paywall gate. */
        @JvmStatic
        fun openCamera(screen: Screen, context: Context) {
            // context must be the MainActivity itself; any other Context, including a wrapper,
            // fails this cast with ClassCastException.
            val activity = context as MainActivity
            // The navigation is passed as a callback, so it happens only if showPaywall calls it.
            activity.showPaywall { screen.navigate(activity.navController) }
        }

        /** Runs [action] on system back while [fragment] is shown, in place of the default back. */
        @JvmStatic
        fun onBackPressed(fragment: Fragment, activity: FragmentActivity, action: () -> Any?) {
            // The callback is active only while the view lifecycle is at least started, and it is
            // removed when that lifecycle is destroyed.
            activity.onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) { action() }
        }

        @JvmStatic
        fun isSameDay(first: Date, second: Date): Boolean {
            // Uses the default time zone. For example, 23:30 and 00:10 on the next day are
            // different days, although only 40 minutes apart.
            val a = Calendar.getInstance().apply { time = first }
            val b = Calendar.getInstance().apply { time = second }
            // YEAR is compared as well because the day of the year alone repeats every year.
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }
    }
}
