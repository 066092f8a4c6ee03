/*
 * Runs MainActivity under Robolectric with a LocalServer and checks the camera path: the scan
 * button opening the camera with two bound use cases, a capture going through the UCrop screen
 * into the loading screen, a refused permission leading to a dialog that opens app settings, and
 * the snap tips dialog. openCamera grants or denies the camera permission, starts the activity,
 * makes the user pro and taps scan; waitFor then polls by idling the main looper until navigation
 * settles. tearDown clears isPro because AppState outlives each test.
 */
package com.bf.aidoll

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import app.dialog.SnapTipDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import state.AppState
import stubs.server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, stopped in tearDown.
     */
    private val server = LocalServer(0)

    @After
    fun tearDown() {
        AppState.isPro = false
        server.stop()
    }

    /**
     * Polls for up to 10 s, idling the main looper so posted work runs and sleeping 50 ms so
     * background threads progress; the final assert fails the test on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    /** The app from its start, the user pro (no paywall), the scan button tapped. */
    private fun openCamera(granted: Boolean): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Set before the activity exists, so the camera screen's first check sees it.
        if (granted) app.grantPermissions(Manifest.permission.CAMERA) else app.denyPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppState.isPro = true
        activity.binding.fab.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.cameraFragment }
        return activity
    }

    /**
     * The nav host is the activity's primary navigation fragment and the shown screen is its
     * child's; the cast throws unless the camera is on top.
     */
    private fun camera(activity: MainActivity) =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as
            com.bf.aidoll.ui.camera.CameraFragment

    @Test
    fun scanOpensTheCameraWithPreviewAndCaptureBound() {
        val activity = openCamera(granted = true)
        assertNotNull(camera(activity).captureUseCase)
        assertEquals(2, ProcessCameraProvider.getInstance(activity).get().boundUseCases.size)
    }

    @Test
    fun captureGoesThroughTheCropToTheLoadingScreen() {
        val activity = openCamera(granted = true)
        activity.findViewById<View>(R.id.btn_capture).performClick()
        // The capture saves a file and then starts UCrop for a result, which may take several
        // looper turns.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, started.intent.component?.className)
        val photo = File(started.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path!!)
        assertTrue(photo.name.startsWith("camera_image") && photo.length() > 0)
        // Runs the real crop activity on that intent so its result code and data can be handed
        // back.
        val crop = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get())
        val seen = mutableListOf<Int>()
        // Registered before the result so a pass through the loading screen is recorded even if
        // navigation moves on.
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        shadowOf(activity).receiveResult(started.intent, crop.resultCode, crop.resultIntent)
        // Checked before idling: delivering the crop result has already stored its output in
        // AppState.imageFile.
        assertEquals(UCrop.getOutput(crop.resultIntent)!!.path, AppState.imageFile!!.path)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(R.id.loadingFragment in seen)
    }

    @Test
    fun permissionRefusedForGoodShowsTheDialogWhoseSettingsButtonOpensAppSettings() {
        val activity = openCamera(granted = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        // Robolectric does not answer permission requests itself, so the denial is delivered by
        // hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), intent.data)
    }

    @Test
    fun snapTipsOpensAndCloses() {
        val activity = openCamera(granted = true)
        activity.findViewById<View>(R.id.btn_snap_tips).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = camera(activity).childFragmentManager.findFragmentByTag("SnapTipDialog") as SnapTipDialog
        assertTrue(tips.dialog!!.isShowing)
        tips.dialog!!.findViewById<View>(R.id.got_it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, camera(activity).childFragmentManager.findFragmentByTag("SnapTipDialog"))
    }
}
