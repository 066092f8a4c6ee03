/*
 * Checks the matching bottom-bar item whenever the controller reaches homeFragment or
 * collectionFragment, so the bar also follows back presses and navigation started elsewhere. Other
 * destinations leave the checked item as it was.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R

// Keeps the bottom navigation selection in sync with the current destination
internal class NavDestinationListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // findItem returns null for an id missing from the menu, so both menu ids must exist
        // there.
        when (destination.id) {
            R.id.homeFragment ->
                activity.binding.bottomNavigation.menu.findItem(R.id.navigation_home)
                    .isChecked = true
            R.id.collectionFragment ->
                activity.binding.bottomNavigation.menu.findItem(R.id.navigation_collection)
                    .isChecked = true
        }
    }
}
