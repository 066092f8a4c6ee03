/*
 * Tests the Home screen: the article list built from the raw post resource, the article screen a
 * row opens, the enhance and assistant cards, the toolbar's settings and pro icons, back leaving
 * the app, and the start-up offer for free and saved pro users. A LocalServer is created with each
 * test instance and stopped in stop, together with clearing preferences, AppState flags and the
 * billing purchase. Here idle runs only looper work already due, waitFor idles before its first
 * check, and later moves Robolectric's clock on for timed behaviour such as the offer.
 */
package com.bf.aidoll.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.android.billingclient.api.BillingClient
import app.ui.adapter.ItemAdapter
import app.ui.home.ItemClickHandler
import com.bf.aidoll.data.ui_platform.artical.Content
import com.bf.aidoll.data.ui_platform.artical.UIArticle
import com.bf.aidoll.data.ui_platform.artical.UIArticleItem
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit 4 creates a new test instance per test method, so each test gets its own server.
     */
    private val server = LocalServer(0)
    private lateinit var activity: MainActivity

    private fun launch() {
        // Starts each launch with isLoading false, whatever an earlier test left in it.
        AppState.isLoading.set(false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stop() {
        // Clears every stored preference, including a saved pro flag, so a later test does not
        // read this test's values.
        runBlocking { activity.preferenceManager.let { it.getDataStore(it.context).edit { p -> p.clear() } } }
        AppState.isPro = false
        AppState.isLoading.set(false)
        BillingClient.Testing.reset()
        server.stop()
    }

    @Test
    fun homeListsThePostArticlesAndATapShowsOneOnTheArticleScreen() {
        // The expected titles and contents are read from the same raw resource the list is built
        // from.
        val post = JSONArray(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.post).reader().readText())
        launch()
        val list = activity.findViewById<RecyclerView>(R.id.article_recycler_view)
        // Waits until the adapter has every entry and every row is laid out as a child, so rows
        // can be read by position.
        waitFor { list.adapter?.itemCount == post.length() && list.childCount == post.length() }
        val titles = (0 until post.length()).map { post.getJSONObject(it).getString("title") }
        assertEquals(titles, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        list.getChildAt(1).performClick()
        // The article screen counts as open once its content list has laid out at least one row.
        waitFor { destination() == R.id.articleFragment && activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        assertEquals(titles[1], activity.findViewById<TextView>(R.id.title).text.toString())
        // Moves the looper clock 100 ms on before the nav host's position is read.
        later(100)
        // The article's own toolbar takes the room of the hidden app bar.
        assertEquals(0, activity.findViewById<View>(R.id.nav_host_fragment_activity_main).top)
        val content = post.getJSONObject(1).getJSONArray("content")
        val shown = texts(activity.findViewById(R.id.recycler_view))
        (0 until content.length()).map { content.getJSONObject(it) }.filter { it.getString("kind") != "image" }
            .forEach { assertTrue(it.getString("content"), it.getString("content") in shown) }
    }

    @Test
    fun anArticleWithoutAnImageNameOrParagraphIsListedAndOpensWithItsText() {
        launch()
        val list = activity.findViewById<RecyclerView>(R.id.article_recycler_view)
        waitFor { list.childCount > 0 }
        // A hand-built article with a single heading block takes the place of the loaded data.
        val article = UIArticle().apply { add(UIArticleItem(listOf(Content("No image here", 1, "heading")), null, "Plain", "u1")) }
        // A new ItemAdapter with Home's click handler replaces the loaded one, so the list shows
        // only this article.
        list.adapter = ItemAdapter(article, ItemClickHandler(home(), 2))
        waitFor { list.childCount == 1 }
        assertEquals("Plain", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        list.getChildAt(0).performClick()
        waitFor { destination() == R.id.articleFragment && activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        assertEquals("Plain", activity.findViewById<TextView>(R.id.title).text.toString())
        assertTrue("No image here" in texts(activity.findViewById(R.id.recycler_view)))
    }

    @Test
    fun theEnhanceCardOpensEnhanceAndTheAssistantCardTheAssistant() {
        launch()
        tap(R.id.enhance)
        waitFor { destination() == R.id.enhancedFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.homeFragment }
        tap(R.id.assistant)
        waitFor { destination() == R.id.assistantFragment }
    }

    @Test
    fun settingsIconOpensSettingsProIconThePaywallAndBackFinishes() {
        launch()
        toolbarIcon().performClick()
        waitFor { destination() == R.id.settingFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.homeFragment }
        // ic_button leads to the iap paywall screen.
        tap(R.id.ic_button)
        waitFor { destination() == R.id.iapFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.homeFragment }
        // A back press on Home finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStartUpOfferShowsOnceForAFreeUser() {
        launch()
        // Waits until Home has added promoController before the clock is moved on.
        waitFor { home().promoController.isAdded }
        // 1.6 s of looper time brings up the offer on the iap screen.
        later(1600)
        waitFor { destination() == R.id.iapFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.homeFragment }
        // After backing out, three more seconds pass without the offer returning, so it shows only
        // once.
        later(3000)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun aSavedProUserGetsNoProIconAndNoOffer() {
        // Both a purchase and a true is_pro preference are set before launch, so the app starts as
        // a saved pro user.
        BillingClient.Testing.setPurchase("one_year")
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        runBlocking { prefs.getDataStore(prefs.context).edit { it[booleanPreferencesKey("is_pro")] = true } }
        launch()
        // For a pro user the header image has no drawable, and isPro must turn true.
        waitFor { AppState.isPro && activity.binding.headerImage.drawable == null }
        // Three seconds of looper time pass with Home still showing, so no offer appears.
        later(3000)
        assertEquals(R.id.homeFragment, destination())
    }

    /**
     * The toolbar's first ImageButton child, which opens Settings.
     */
    private fun toolbarIcon() = (0 until activity.binding.toolbar.childCount).map { activity.binding.toolbar.getChildAt(it) }
        .first { it is android.widget.ImageButton }

    /**
     * Unlike the collection helper of the same name, hidden views and blank texts are kept.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Takes the nav host's first child fragment, so it only works while Home is the shown screen.
     */
    private fun home() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments.first() as HomeFragment

    private fun destination() = activity.navController.currentDestination?.id

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun later(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle()
    }

    private fun idle() {
        // Runs looper work already due without moving the clock, then sleeps 50 ms of real time
        // for background threads.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Idles before each check, so the looper runs at least once even when the condition already
     * holds, and fails after ten wall-clock seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            idle()
            check(System.currentTimeMillis() < end) { "timed out" }
        } while (!condition())
    }
}
