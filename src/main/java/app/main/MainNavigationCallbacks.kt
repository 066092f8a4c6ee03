/*
 * Acts as one listener object for four roles of MainActivity: an activity-result callback, a
 * window-insets listener, and the bottom bar's select and reselect listeners. A picked image keeps
 * its read permission and goes to the crop launcher with a new cache file as output. A good crop
 * result stores the file in AppState and opens the loading screen; a failed one posts a toast
 * through DelayedActionRunnable on the root view. Bottom-bar taps open the home or collection
 * screen through the activity's navController.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavOptions
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.google.android.material.navigation.NavigationBarView
import camera.ImageCropLauncher
import com.yalantis.ucrop.UCrop
import media.BitmapFileHelper
import state.AppState
import utils.showToast
import java.io.File

// Callbacks of MainActivity: kind 1 handles a picked image, any other kind handles the crop result
internal class MainNavigationCallbacks(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener,
    NavigationBarView.OnItemReselectedListener,
    NavigationBarView.OnItemSelectedListener {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // With kind 1 the result must be a Uri or null. A null means nothing was picked,
                // and the method then has no effect.
                val item = result as Uri?
                if (item != null) {
                    try {
                        // Taking persistable read permission lets the Uri be read later. A failure
                        // here is only logged, so cropping still goes ahead.
                        activity.contentResolver?.takePersistableUriPermission(
                            item,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Exception) {
                        Log.e("Camera", e.message.toString(), e)
                    }
                    try {
                        // The crop output is a cache file made by BitmapFileHelper.createCacheFile
                        // from crop_image and jpg. Any exception here, including from the cast of
                        // imageCropLauncher, ends in a single toast.
                        val dest = Uri.fromFile(
                            BitmapFileHelper.createCacheFile(
                                activity,
                                "crop_image",
                                "jpg"
                            )
                        )
                        (activity.imageCropLauncher as ImageCropLauncher).crop(item, dest)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(activity, "Failed to get image")
                    }
                }
            }
            else -> {
                // Every kind other than 1 expects an ActivityResult. A result code that is neither
                // RESULT_OK nor UCrop.RESULT_ERROR, such as a cancel, does nothing.
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                val intent = activityResult.data
                if (resultCode == Activity.RESULT_OK) {
                    val uri =
                        if (resultCode == Activity.RESULT_OK) UCrop.getOutput(intent!!) else null
                    if (uri == null) {
                        showToast(
                            activity,
                            "Failed to crop image. Sorry for the inconvenience."
                        )
                    } else {
                        try {
                            // The file is stored in AppState before the loading screen opens. If
                            // uri.path is null, the code throws and the catch posts the failure
                            // toast instead of navigating.
                            AppState.imageFile = File(uri.path!!)
                            activity.loadingScreen.navigate(activity.navController)
                        } catch (e: Exception) {
                            Log.e("Crop", e.message.toString(), e)
                            activity.binding.root.post(
                                DelayedActionRunnable(activity, 1)
                            )
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // UCrop.getError reads the error from the returned intent. Only its message is
                    // logged before the kind 0 toast is posted.
                    val error =
                        if (resultCode == UCrop.RESULT_ERROR) UCrop.getError(intent!!) else null
                    Log.e("Crop", error?.message.toString())
                    activity.binding.root.post(
                        DelayedActionRunnable(activity, 0)
                    )
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The system bar insets become padding: top on the toolbar and bottom on the view this
        // listener is attached to. Returning CONSUMED keeps these insets from being passed on to
        // child views.
        val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.toolbar.setPadding(0, systemBars.top, 0, 0)
        view.setPadding(0, 0, 0, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Reselecting a tab navigates only when the top back stack entry is not that tab's fragment.
     * Reselecting while already on it does nothing.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (item.itemId) {
            R.id.navigation_home -> {
                val entry = activity.navController.currentBackStackEntry
                val destination = entry?.destination
                if (destination == null || destination.id != R.id.homeFragment) {
                    activity.homeScreen.navigateTo(activity.navController, false)
                }
            }
            R.id.navigation_collection -> {
                val entry = activity.navController.currentBackStackEntry
                val destination = entry?.destination
                if (destination == null || destination.id != R.id.collectionFragment) {
                    activity.collectionScreen.navigateTo(activity.navController, false)
                }
            }
        }
    }

    /**
     * Returning true shows the tapped item as selected. Home uses the same check as reselect.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                val entry = activity.navController.currentBackStackEntry
                val destination = entry?.destination
                if (destination == null || destination.id != R.id.homeFragment) {
                    activity.homeScreen.navigateTo(activity.navController, false)
                }
                return true
            }
            R.id.navigation_collection -> {
                // Collection always navigates, as single top and popping back to
                // collectionFragment without removing it, so a second copy is not stacked.
                activity.collectionScreen.navigate(
                    activity.navController,
                    NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.collectionFragment, false)
                        .build()
                )
                return true
            }
        }
        // Unknown items return false and stay unselected.
        return false
    }
}
