/*
 * Launches the main activity under Robolectric and checks the first screen: the application is
 * DollApplication, navigation rests on Home, and both the two-entry bottom bar and the floating
 * scan button are visible.
 */
package com.bf.aidoll

import android.view.View
import com.bf.aidoll.di.DollApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsOnHomeWithTheBottomBarAndScanButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted main-looper work, so the start destination is settled before it is read.
        ShadowLooper.idleMainLooper()
        assertTrue(RuntimeEnvironment.getApplication() is DollApplication)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)
        assertEquals(2, activity.binding.bottomNavigation.menu.size())
        assertEquals(View.VISIBLE, activity.binding.fab.visibility)
    }
}
