package com.bf.aidoll.ui.assistant

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.stfalcon.chatkit.commons.models.IMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.FlagPreferenceWriter
import prefs.PreferenceManager
import state.AppState
import stubs.server.LocalServer
import util.editPreferences

@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer(0)
    }

    @After
    fun reset() {
        server.stop()
        BillingClient.Testing.reset()
        AppState.isPro = false
        // The settings DataStore outlives the test (one per process): the saved pro flag goes back too.
        val app = RuntimeEnvironment.getApplication()
        runBlocking { editPreferences(PreferenceManager(app).getDataStore(app), FlagPreferenceWriter(false)) }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Launches the app and opens the assistant from Home's card (as pro: once the purchase is saved, which it reads). */
    private fun openAssistant(pro: Boolean = false): Pair<MainActivity, AssistantFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { activity.navController.currentDestination?.id == R.id.homeFragment }
        if (pro) waitFor("the saved pro flag") { activity.preferenceManager.let { runBlocking { it.getDataStore(it.context).data.first()[PreferenceManager.KEYS.getValue(2)] } } == true }
        activity.findViewById<android.view.View>(R.id.assistant).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        waitFor("assistant") { (host.childFragmentManager.primaryNavigationFragment as? AssistantFragment)?.isResumed == true }
        return activity to host.childFragmentManager.primaryNavigationFragment as AssistantFragment
    }

    /** The texts of the list's messages, in order (date headers left out). */
    private fun messages(fragment: AssistantFragment): List<String> =
        fragment.messagesAdapter!!.items.mapNotNull { (it.item as? IMessage)?.text }

    private fun send(fragment: AssistantFragment, text: String) {
        fragment.binding.inputRow.inputField.setText(text)
        fragment.binding.inputRow.inputIcon.performClick()
    }

    private fun openAsPro(): Pair<MainActivity, AssistantFragment> {
        BillingClient.Testing.setPurchase("one_month")
        val (activity, fragment) = openAssistant(pro = true)
        waitFor("pro") { AppState.isPro }
        return activity to fragment
    }

    @Test
    fun proUserGetsAReplyToEachMessageUnderIt() {
        val (activity, fragment) = openAsPro()
        val greeting = activity.getString(R.string.init_message)
        waitFor("greeting") { messages(fragment) == listOf(greeting) }
        send(fragment, "How old is my porcelain doll?")
        waitFor("first reply") { messages(fragment).size == 3 }
        send(fragment, "Is a vinyl doll with blue eyes rare?")
        waitFor("second reply") { messages(fragment).size == 5 }
        val shown = messages(fragment)
        assertEquals(listOf(greeting, "How old is my porcelain doll?"), shown.take(2))
        assertEquals("Is a vinyl doll with blue eyes rare?", shown[3])
        assertNotEquals(shown[2], shown[4])
        assertTrue(shown[2].isNotBlank() && shown[4].isNotBlank())
    }

    @Test
    fun userWhoIsNotProSeesThePaywall() {
        val (activity, fragment) = openAssistant()
        send(fragment, "Hello")
        waitFor("paywall") { activity.navController.currentDestination?.id in setOf(R.id.iapFragment, R.id.flashSaleFragment) }
    }

    @Test
    fun serverErrorShowsTheApology() {
        val (_, fragment) = openAsPro()
        server.stop()
        send(fragment, "What is my doll worth?")
        waitFor("apology") { messages(fragment).lastOrNull() == "Sorry, I can't help you with that" }
    }

    @Test
    fun tapOnAMessageCopiesIt() {
        val (activity, fragment) = openAsPro()
        waitFor("greeting") { messages(fragment).isNotEmpty() }
        fragment.binding.message.getChildAt(0).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.getString(R.string.init_message), clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }
}
