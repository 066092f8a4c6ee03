/*
 * Supplies the lazy navController of MainActivity by looking up the NavHostFragment in the
 * activity's layout and returning its controller, so it must not run before setContentView.
 */
package com.bf.aidoll

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class NavControllerInitializer(private val activity: MainActivity) : () -> NavController {
    override fun invoke(): NavController {
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return navHostFragment.navController
    }
}
