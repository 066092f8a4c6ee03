/*
 * Drives the enhance path end to end against a LocalServer: Home's enhance card, the paywall when
 * not pro, the identify dialog's photo button, the picker and UCrop answered by hand, and the
 * LormeNoFragment result screen. enhance waits until the after image is a bitmap twice as wide as
 * the photo sent, which shows the server's picture was loaded; the tests then save, share or
 * identify from it, or stop the server to see a failure. stop resets every AppState field the path
 * writes, so test order does not matter.
 */
package com.bf.aidoll

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.IdentifyDialog
import com.bf.aidoll.ui.detail.DetailFragment
import com.bf.aidoll.ui.enhanced.EnhancedFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.yalantis.ucrop.UCropActivity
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
class EnhanceTest {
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
        AppState.isPro = false
        AppState.enhancedFlag = false
        AppState.enhancedResult = null
        AppState.imageFile = null
        AppState.originalImage = null
        AppState.enhancedImageUrl = null
        AppState.currentDoll = null
        AppState.firstCount = 0
    }

    /**
     * Checks the deadline before each idle, so a condition already true returns at once; a timeout
     * throws IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Finds the nav host by id and returns its primary navigation fragment, the screen on top; !!
     * throws if either is missing.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks the id up inside the current screen, so an id used on several screens, like identify,
     * hits the shown one.
     */
    private fun tap(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home's enhance card, the enhance button, "continue with ads", the photo library and the crop. */
    private fun pickAndCrop(photo: File) {
        tap(R.id.enhance)
        tap(R.id.identify)
        // The paywall appears only for non-pro users, so its button is tapped only then.
        if (!AppState.isPro) tap(R.id.continue_ads)
        val dialog = screen().childFragmentManager.findFragmentByTag("Identify Dialog") as IdentifyDialog
        dialog.requireView().findViewById<View>(R.id.photo).performClick()
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        // Answers the photo picker with a file Uri; the app then starts UCrop, which is picked up
        // next.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadow.nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        shadow.receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
    }

    /**
     * Null while the drawable is not yet a bitmap, so waitFor keeps polling.
     */
    private fun afterWidth(result: LormeNoFragment) = (result.binding.afterImage.drawable as? BitmapDrawable)?.bitmap?.width

    /** Up to the result screen showing the server's picture: twice the width of the photo sent (3:4, kept by the crop). */
    private fun enhance(width: Int): LormeNoFragment {
        pickAndCrop(photo(width))
        waitFor("the result screen") { screen() is LormeNoFragment }
        val result = screen() as LormeNoFragment
        waitFor("the after image") { afterWidth(result) == 2 * width }
        return result
    }

    private fun photo(width: Int) = File(activity.cacheDir, "photo.jpg").apply {
        // Integer 3:4 height: width 90 gives 90×120, and width 60 gives 60×80.
        outputStream().use { Bitmap.createBitmap(width, width * 4 / 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun enhancingAPhotoShowsTheServersEnlargedPictureAsTheAfterImage() {
        val result = enhance(90)
        assertEquals(180, afterWidth(result))
        assertTrue(AppState.enhancedImageUrl!!.startsWith(server.address() + "results/"))
    }

    @Test
    fun aFailedEnhanceSaysSoAndGoesBack() {
        AppState.isPro = true
        // Stopping the server before the pick makes the upload fail; isPro skips the paywall tap.
        server.stop()
        pickAndCrop(photo(60))
        waitFor("the message") { ShadowToast.getTextOfLatestToast() != null }
        waitFor("the enhance screen") { screen() is EnhancedFragment }
    }

    @Test
    fun saveInsertsTheImageIntoMediaStore() {
        enhance(60)
        tap(R.id.download)
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        // The shadow resolver records each insert with its Uri and content values.
        val inserts = shadowOf(activity.contentResolver).insertStatements
        assertTrue(inserts.any { it.uri.authority == MediaStore.AUTHORITY && it.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE) == "image/jpeg" })
    }

    @Test
    fun shareStartsAChooserWithTheImagesContentUri() {
        enhance(60)
        tap(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and the image travels as its
        // EXTRA_STREAM.
        @Suppress("DEPRECATION")
        val uri = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
    }

    @Test
    fun identifyFromTheResultReachesTheDetailScreen() {
        enhance(60)
        tap(R.id.identify)
        // Not pro here, so identify passes through the paywall again.
        tap(R.id.continue_ads)
        waitFor("the detail screen") { screen() is DetailFragment }
    }
}
