/*
 * Drives the settings, onboarding and rate screens of the main activity under Robolectric, with a
 * LocalServer started before and stopped after each test. Settings is reached from Home through
 * the toolbar's navigation icon. Each row is then clicked through tap, which moves the clock on,
 * runs the main looper and returns the next intent the activity started. The tests check the
 * share, feedback, terms and policy intents, the review dialog's two buttons, the pro row landing
 * on a paywall, the onboarding pager's steps and the rate screen's way home.
 */
package com.bf.aidoll.ui

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.LocalServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsIntroScreensTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Home, then Settings through the toolbar's navigation icon. */
    private fun openSettings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The navigation icon is found as the ImageButton child whose drawable is the same
        // instance as navigationIcon, compared by identity.
        val toolbar = activity.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.settingFragment, activity.navController.currentDestination?.id)
        return activity
    }

    private fun tap(activity: MainActivity, id: Int): Intent? {
        // Moves the clock a second on before each click, so consecutive taps are spaced apart in
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        // Returns and removes the oldest started intent not yet read, or null when nothing was
        // started, which callers turn into a failure with !!.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun settingsRowsStartTheirIntentsAndTheReviewDialog() {
        val activity = openSettings()
        // Share starts a chooser that wraps a send intent; its text carries a details link naming
        // this package.
        val share = tap(activity, R.id.btn_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${activity.packageName}"))
        // Feedback also comes wrapped in a chooser; the mail intent inside has exactly one
        // recipient.
        val mail = tap(activity, R.id.btn_feedback)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("https://app.example/terms-of-service", tap(activity, R.id.btn_term)!!.dataString)
        assertEquals("https://app.example/privacy-policy", tap(activity, R.id.policy)!!.dataString)

        // Rate starts no activity and shows the review dialog instead.
        tap(activity, R.id.btn_rate)
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing)
        review.findViewById<TextView>(R.id.tvRateApp).performClick()
        // The dialog's rate button starts a market details intent for this package.
        assertEquals("market://details?id=${activity.packageName}&reviewId=0", shadowOf(activity).nextStartedActivity.dataString)
        // The dialog is opened a second time to check that its no-thanks button closes it.
        tap(activity, R.id.btn_rate)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNoThanks).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun proRowOpensThePaywall() {
        val activity = openSettings()
        tap(activity, R.id.pro)
        // Either paywall screen may appear, so both ids are accepted.
        val paywalls = setOf(R.id.iapFragment, R.id.flashSaleFragment)
        assertTrue(activity.navController.currentDestination?.id in paywalls)
    }

    @Test
    fun onboardingButtonWalksTheThreePages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Goes straight to onboarding rather than through the app's own flow.
        activity.navController.navigate(R.id.onboardFragment)
        ShadowLooper.idleMainLooper()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // btn_continue is a layout whose clickable view inside has the id button.
        val button = activity.findViewById<View>(R.id.btn_continue).findViewById<View>(R.id.button)
        assertEquals(3, pager.adapter!!.itemCount)
        // Two clicks move the pager from page 0 to 1, then to 2, the last of its three pages.
        for (page in 1..2) {
            button.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(page, pager.currentItem)
        }
        assertEquals(activity.getString(R.string.last_onboarding_title), activity.findViewById<TextView>(R.id.text).text.toString())
        // Read before the looper runs, the pager is still on page 2 after a click on the last
        // page.
        button.performClick()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun rateContinueGoesHomeAndListDetailOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.rateFragment)
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btn_continue).findViewById<View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        activity.navController.navigate(R.id.listDetailFragment)
        ShadowLooper.idleMainLooper()
        // The list detail screen shows its title in the activity's title bar.
        assertEquals("Best matches", activity.binding.titleText.text.toString())
    }
}
