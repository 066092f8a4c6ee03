/*
 * Extension functions on Screen that run its navigation either straight away or inside the
 * interstitial helper's handle callback.
 */
package app.placement

import app.chat.Screen
import com.bf.aidoll.MainActivity
import navigation.ScreenNavigator

// A placement is a screen reached behind an interstitial (MainActivity.adHelper), the way the
// detail screen leaves for its destinations.

/** Opens this screen as a tab root ([inclusive]: a fresh copy of it) after the interstitial; true when it is on its way. */
fun Screen.navigateToAfterAd(activity: MainActivity, inclusive: Boolean): Boolean {
    // true is returned at once, before the ad has closed or any navigation has happened, so
    // callers learn only that the navigation was scheduled.
    activity.adHelper.handle(activity) { navigateTo(activity.navController, inclusive) }
    return true
}

/** Opens this screen above the current one after the interstitial. */
fun Screen.navigateAfterAd(activity: MainActivity) =
    activity.adHelper.handle(activity) { navigate(activity.navController) }

/** Leaves for this screen as a tab root ([inclusive]: a fresh copy of it); true when it is on its way. */
fun Screen.tryShow(navigator: ScreenNavigator, inclusive: Boolean): Boolean {
    // Navigates at once, with no ad, and always returns true.
    navigateTo(navigator.navController, inclusive)
    return true
}
