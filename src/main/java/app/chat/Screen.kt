/*
 * Turns a ScreenType into NavController calls: plain navigation with optional options and
 * arguments, tab-style navigation that clears the stack back to the start destination, and popping
 * back past this screen.
 */
package app.chat

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import navigation.ScreenNavigator

/** A screen of the app: goes to the destination of [type]. */
class Screen(val type: ScreenType) {
    fun navigate(navController: NavController, options: NavOptions? = null, args: Bundle? = null) {
        navController.navigate(type.destination, args, options)
    }

    fun navigate(navigator: ScreenNavigator) = navigate(navigator.navController)

    /** Opens a tab's screen, keeping one copy of it on top of the start screen. */
    fun navigateTo(navController: NavController, inclusive: Boolean = false) {
        // Popping up to the graph's start destination drops every screen above it, and inclusive
        // true also drops the start screen. Single-top avoids a second copy when this screen is
        // already on top.
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, inclusive).build()
        navigate(navController, options)
    }

    /** Leaves this screen if it is the current one. */
    fun navigateBack(navController: NavController) {
        // Pops up to and including the most recent back-stack entry for this destination. If there
        // is no such entry, nothing is popped.
        navController.popBackStack(type.destination, true)
    }
}
