/*
 * Checks the paywall against the BillingClient and FirebaseRemoteConfig Testing hooks and a
 * LocalServer. The cases are prices and continue-with-ads for a free user, an unpaid continue, a
 * purchase making the app pro, a purchase gone at the next start, a running flash sale, and the
 * free limit. launch starts MainActivity and waits for the one_year product to be cached so prices
 * are ready; tests then tap through and wait on the destination, AppState or the saved pro flag.
 * stop clears preferences, AppState, both hooks and the server.
 */
package com.bf.aidoll

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.bf.aidoll.ui.home.HomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceManager
import state.AppState
import stubs.server.LocalServer
import java.time.LocalDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val server = LocalServer(0)
    private lateinit var activity: MainActivity

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the one_year entry in the cache, so the paywall's prices can be filled.
        waitFor { activity.cache["one_year"] != null }
    }

    @After
    fun stop() {
        // Uses the latest activity, which one test replaces mid-run.
        runBlocking { activity.preferenceManager.let { it.getDataStore(it.context).edit { p -> p.clear() } } }
        AppState.isPro = false
        AppState.firstCount = 0
        AppState.serverTime = 0
        BillingClient.Testing.reset()
        FirebaseRemoteConfig.Testing.reset()
        server.stop()
    }

    @Test
    fun aFreeUserSeesThePlansAndContinuesWithAdsToIdentify() {
        launch()
        tap(R.id.btn_identify)
        waitFor { destination() == R.id.iapFragment && text(R.id.year_price).contains("$49.99") }
        assertTrue(text(R.id.week_price).contains("$4.99"))
        assertTrue(text(R.id.month_price).contains("$12.99"))
        tap(R.id.radio_week)
        // Choosing week leaves year unchecked, because the options are exclusive.
        assertFalse(activity.findViewById<RadioButton>(R.id.radio_year).isChecked)
        tap(R.id.continue_ads)
        waitFor { destination() == R.id.homeFragment && identifyDialogShown() }
    }

    @Test
    fun continueWithBillingUnpaidLeavesTheAppNotPro() {
        launch()
        tap(R.id.btn_identify)
        waitFor { destination() == R.id.iapFragment }
        tap(R.id.btn_continue)
        // About ten looper turns and half a second, for a purchase flow that never pays.
        repeat(10) { idle() }
        assertFalse(AppState.isPro)
        assertEquals(R.id.iapFragment, destination())
    }

    @Test
    fun aPurchaseMakesTheAppProAndIdentifyOpensWithoutThePaywall() {
        launch()
        tap(R.id.btn_identify)
        waitFor { destination() == R.id.iapFragment }
        BillingClient.Testing.setPurchase("one_year")
        // A purchase makes the app pro, returns to Home and saves the flag, in any order.
        waitFor { AppState.isPro && destination() == R.id.homeFragment && savedProFlag() == true }
        // Dismisses Home's dialog fragments, so an Identify Dialog found next was opened by the
        // tap.
        home().childFragmentManager.fragments.forEach { (it as? DialogFragment)?.dismissNow() }
        tap(R.id.btn_identify)
        waitFor { identifyDialogShown() }
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun aPurchaseThatIsGoneLeavesTheAppNotProAtTheNextStart() {
        // Cleared so Home shows the start-up offer again in this run, which the test waits for.
        AppState.isLoading.set(false)
        launch()
        waitFor { (home() as HomeFragment).promoController.isAdded }
        BillingClient.Testing.setPurchase("one_year")
        waitFor { AppState.isPro && savedProFlag() == true }
        BillingClient.Testing.reset()
        AppState.isLoading.set(false)
        // Only created: its start-up check finds no purchase and clears the pro flag before the
        // activity is started.
        val next = Robolectric.buildActivity(MainActivity::class.java).create()
        waitFor { !AppState.isPro && savedProFlag() == false }
        activity = next.start().resume().visible().get()
        waitFor { (home() as HomeFragment).promoController.isAdded }
        assertFalse(AppState.isPro)
    }

    @Test
    fun aRunningSaleShowsTheFlashSaleCountdown() {
        FirebaseRemoteConfig.Testing.setValue("is_fs_enable", true)
        // A sale started at an earlier start, ending in an hour: the start reads it back.
        val end = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) + 3600
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        runBlocking { prefs.getDataStore(prefs.context).edit { it[PreferenceManager.SERVER_TIME] = end } }
        AppState.isLoading.set(false)
        launch()
        waitFor { AppState.isSaleEnabled && AppState.serverTime == end && (home() as HomeFragment).promoController.isAdded }
        tap(R.id.btn_identify)
        waitFor { destination() == R.id.flashSaleFragment && text(R.id.timer).matches(Regex("00:59:\\d\\d")) }
        assertTrue(text(R.id.price).contains("$29.99"))
    }

    @Test
    fun atTheFreeLimitANewStartStillOffersNoContinueWithAds() {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        // Stores first_count equal to the free limit, 3 by default, before the app starts.
        runBlocking { prefs.getDataStore(prefs.context).edit { it[intPreferencesKey("first_count")] = AppState.freeLimit.toInt() } }
        launch()
        // The start reads the saved count into firstCount.
        waitFor { AppState.firstCount == AppState.freeLimit.toInt() }
        tap(R.id.btn_identify)
        waitFor { destination() == R.id.iapFragment }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.continue_ads).visibility)
    }

    /**
     * Reads the pro flag saved under KEYS[2], which is null if it was never saved.
     */
    private fun savedProFlag() = activity.preferenceManager.let { pm ->
        runBlocking { pm.getDataStore(pm.context).data.first()[PreferenceManager.KEYS.getValue(2)] }
    }

    /**
     * Assumes the nav host's first child fragment is the shown screen.
     */
    private fun home() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments.first()

    private fun identifyDialogShown() = home().childFragmentManager.findFragmentByTag("Identify Dialog") != null

    private fun destination() = activity.navController.currentDestination?.id

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Runs posted main-thread work, then gives background threads 50 ms.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Throws IllegalStateException after 10 s; each round idles and sleeps once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }
}
