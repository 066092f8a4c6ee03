/*
 * Creates a new ScreenNavigator on each call, and throws if the fragment has no NavController.
 */
package navutils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import navigation.ScreenNavigator

fun findNavigator(fragment: Fragment) = ScreenNavigator(NavHostFragment.findNavController(fragment))
