/*
 * Drives identification against a LocalServer: identify answers the photo picker with a one-colour
 * 60×80 photo and hands UCrop's result back, then the tests wait for the detail screen, a detect
 * failure or a connection error. The first test also checks the saved history in Room and that a
 * second identify works after going back. stop clears the doll, the DataStore preferences and the
 * counts so the next test starts fresh.
 */
package com.bf.aidoll

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.core.edit
import com.bf.aidoll.data.room_platform.di.DatabaseModule
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import state.AppState
import stubs.server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdentifyTest {
    private lateinit var server: LocalServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = LocalServer(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        AppState.reset()
        // edit suspends, so runBlocking waits until the clear is written before the next test.
        runBlocking { activity.preferenceManager.let { it.getDataStore(it.context).edit { p -> p.clear() } } }
        AppState.firstCount = 0
        AppState.imageFile = null
    }

    @Test
    fun aPickedPhotoIsIdentifiedShownAndKeptInHistory() {
        // Each photo is a single colour, and the tests expect a different answer for each colour
        // used.
        identify(Color.rgb(0x3C, 0x64, 0xC8))
        waitFor { activity.navController.currentDestination?.id == R.id.detailFragment }
        waitFor { texts().contains("Vintage porcelain sailor doll") }
        assertEquals("Blue Sailor Porcelain Doll", activity.findViewById<TextView>(R.id.name).text.toString())
        // The minimum and maximum prices are joined by " - ".
        assertEquals("$45.0 - $120.0", activity.findViewById<TextView>(R.id.price).text.toString())
        waitFor { history().contains("Blue Sailor Porcelain Doll") }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on Home, the identify button must be shown before a second run, which must show a
        // new doll.
        waitFor { activity.findViewById<View>(R.id.btn_identify)?.isShown == true }
        identify(Color.rgb(0xE8, 0xA0, 0xB4))
        waitFor { texts().contains("Pink Ballerina Fashion Doll") }
    }

    @Test
    fun notADollFailsToDetectAndGoesBack() {
        identify(Color.rgb(0x40, 0xA0, 0x40))
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to detect" }
        waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun aServerErrorShowsTheLoadingErrorAndGoesBack() {
        server.stop()
        identify(Color.rgb(0x3C, 0x64, 0xC8))
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to connect to /" + server.address().substringAfter("//").trimEnd('/') }
        waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
    }

    /** The picker's answer (what the identify dialog's photo button launches), then the crop screen's answer. */
    private fun identify(colour: Int) {
        // Launching records a started activity that the test answers instead of a real picker.
        activity.pickPhotoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        val photo = File(activity.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadow.nextStartedActivityForResult.intent
        // Only created: the crop activity's result is read straight from its shadow.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).create().get()
        shadowOf(cropper).run { shadow.receiveResult(crop, resultCode, resultIntent) }
    }

    /**
     * Opens its own database on the IO dispatcher, since Room refuses main-thread queries by
     * default, and closes it even if the query throws.
     */
    private fun history() = runBlocking(Dispatchers.IO) {
        DatabaseModule.provideDatabase(activity).run { try { dollDao().getAll().map { it.productName } } finally { close() } }
    }

    /**
     * Collects the text of every TextView under view, depth first; other leaves give nothing.
     */
    private fun texts(view: View = activity.window.decorView): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A condition that is already true returns without idling; otherwise it steps 50 ms at a time
     * until 10 s, then the assert fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(50)
        }
    }
}
