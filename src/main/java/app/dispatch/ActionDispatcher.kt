/*
 * Bundles a set of unrelated one-method callbacks into one class. The `kind` chosen at
 * construction decides which branch each interface method runs, and `target` is cast to whatever
 * type that branch expects. The work covers several areas: wiring future completers into camera
 * and preview objects, forwarding task continuations to static helpers, handling crop and
 * camera-permission results, running store work inside a critical section, and navigating from a
 * bottom navigation bar. A method has no state between calls beyond the two constructor values. It
 * only works when the caller pairs each `kind` with a `target` of the type its branch casts to.
 */
package app.dispatch

import accessibility.AccessibilityViewCommand
import accessibility.CommandArguments
import activityresult.ActivityResult
import activityresult.ActivityResultCallback
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.ui.R
import app.binding.ImageEditorBaseBinding
import camera2.AePreCaptureTask
import camera2.Camera2CameraControl
import camera2.PostCaptureTask
import com.bf.aidoll.ui.camera.CameraFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.yalantis.ucrop.UCrop
import compat.PermissionCompat
import functions.ValueFunction
import futures.AsyncFunction
import futures.BoundRunnable
import handlers.DialogClickHandler
import helpers.UiHelpers
import lambdas.IndexedFunction
import nav.NavController
import nav.NavOptions
import nav.TextHelpers
import permissions.PermissionRequester
import preview.TextureViewImplementation
import provider.CameraProvider
import state.AppState
import util.SharedUtils
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Each method switches on `kind`, and most of them send any unlisted `kind` to their `else`
 * branch. For example, a dispatcher built with kind 3 runs the post-capture branch of
 * `attachCompleter`. A `target` of the wrong type fails with ClassCastException at the cast, not
 * at construction.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    NavigationBarView.OnItemSelectedListener,
    ValueFunction,
    ActivityResultCallback,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?> {
    // type 0: SettableFuture completer
    // type 1: SurfaceOutput close-future completer
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned string is only a label the adapter attaches to the future for debugging.
        // The future's value comes from whoever later calls the completer.
        return when (kind) {
            0 -> {
                // SettableFuture completer
                val s = target as SettableFutureHolder
                // The holder keeps the completer so it can resolve the future later. If it is not
                // stored, the future returned by the adapter never completes.
                s.completer = completer
                "SettableFuture hashCode: " + s.hashCode()
            }
            1 -> {
                // SurfaceOutput close-future completer
                val s = target as SurfaceOutputImpl
                s.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            6 -> {
                (target as TextureViewImplementation).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
            26 -> {
                val control = target as Camera2CameraControl
                // The completer travels inside the runnable, so the future is resolved from the
                // control's executor after the session config update runs there, not on the
                // caller's thread.
                val update = BoundRunnable(control, completer, 20)
                control.executor.execute(update)
                "updateSessionConfigAsync"
            }
            28 -> {
                val preCaptureTask = target as AePreCaptureTask
                // The AE control receives the completer and resolves the future itself. The flag
                // on the next line is set only after the trigger call returns.
                preCaptureTask.pipeline.aeControl.triggerPrecapture(completer)
                preCaptureTask.state.precaptureTriggered = true
                "AePreCapture"
            }
            else -> {
                // This branch handles every kind other than 0, 1, 6, 26 and 28.
                val s = target as PostCaptureTask
                s.pipeline.postCaptureControl.onPostCapture()
                // The completer is set to null right after `onPostCapture`, so this future is
                // already done when the adapter hands it out.
                completer.set(null)
                "invokePostCaptureFuture"
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        // This form ignores `kind`: every instance casts `target` to a fetch response and the
        // incoming value to a ConfigContainer, then forwards both.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        // Kinds 17 to 20 each pass `target` and the finished task to a different static helper.
        // Every other kind treats `target` as a Task.
        return when (kind) {
            17 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            18 -> Utils.a(target as CountDownLatch, task)
            19 -> CrashlyticsWorker.d(target as Runnable, task)
            20 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Kind 5 calls the indexed function on the input and requires the result to be a
            // CameraProvider. Every other kind forwards the input as a SessionEvent.
            5 -> {
                val s = target as IndexedFunction
                s.invoke(o) as CameraProvider
            }
            else -> {
                EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
            }
        }
    }

    /**
     * The future-returning form of this dispatcher; it shares the name `apply`
     * with the value-mapping form above, so it is handed out as its own object.
     */
    fun asAsyncFunction(): AsyncFunction = object : AsyncFunction {
        // This ignores `kind`. MultiDispatcher builds one with kind 4 around an IndexedFunction,
        // so that function must return a ListenableFuture or null.
        override fun apply(input: Any?): ListenableFuture<*>? {
            val anotherFuture = target as IndexedFunction
            return anotherFuture.invoke(input) as ListenableFuture<*>?
        }
    }

    override fun onActivityResult(o: Any?) {
        when (kind) {
            7 -> {
                val it = o as ActivityResult
                val fragment = target as LormeNoFragment
                // Only RESULT_OK reads the crop output, and `data!!` throws if the result carries
                // no Intent.
                if (it.resultCode == Activity.RESULT_OK) {
                    val resultUri: Uri? = if (it.resultCode == Activity.RESULT_OK) {
                        UCrop.getOutput(it.data!!)
                    } else {
                        null
                    }
                    resultUri?.let { uri ->
                        try {
                            // The cropped file is rebuilt from the URI's path. A URI with no path
                            // throws, and the catch below logs it.
                            AppState.croppedFile = File(uri.path!!)

                            // After storing the file, the "after" view of the editor binding is
                            // reloaded from `AppState.afterImage`.
                            val viewBinding = fragment.requireBinding() as ImageEditorBaseBinding
                            UiHelpers.loadImage(viewBinding.after, AppState.afterImage)
                        } catch (e: Exception) {
                            // Any failure in this block, including a missing binding, is logged
                            // under "Crop" and not rethrown.
                            Log.e("Crop", e.message.toString(), e)
                        }
                    }
                } else if (it.resultCode == UCrop.RESULT_ERROR) {
                    val cropError: Throwable? = UCrop.getError(it.data!!)
                    Log.e("Crop", cropError?.message.toString())
                }
            }
            else -> {
                // The result is the granted flag of the permission request. A null value throws at
                // the `!!` below.
                val granted = o as Boolean?
                val requester = target as PermissionRequester
                // When permission is granted, the camera starts only if a listener is set, and
                // that listener must be a CameraFragment.
                if (granted!!) {
                    val listener = requester.listener
                    if (listener != null) {
                        (listener as CameraFragment).startCamera()
                    }
                } else if (!PermissionCompat.shouldShowRationale(requester.activity, "android.permission.CAMERA")) {
                    val listener = requester.listener
                    if (listener != null) {
                        val fragment = listener as CameraFragment
                        // The permission can no longer be asked for: point the user to the settings
                        val ss1 = SpannableString("Setting")
                        // The colour span covers the whole string, from 0 to its length, so the
                        // entire positive button label is blue.
                        ss1.setSpan(
                            ForegroundColorSpan(
                                Color.BLUE
                            ), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The negative button label is coloured red across its full length.
                        val ss2 = SpannableString("Cancel")
                        ss2.setSpan(
                            ForegroundColorSpan(
                                Color.RED
                            ), 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val context = fragment.requireContext()
                        val builder1 = AlertDialog.Builder(context)
                        builder1.setMessage("This feature is unavailable because it required permission you have denied.\nPlease allow Camera permission from setting to proceed further.")
                        // Making the dialog non-cancelable means it closes only through one of the
                        // two buttons, each handled by DialogClickHandler with its own index.
                        builder1.setTitle("Request Permission").setCancelable(false)
                            .setPositiveButton(ss1, DialogClickHandler(fragment, 0))
                            .setNegativeButton(ss2, DialogClickHandler(fragment, 1))
                        builder1.show()
                    }
                }
            }
        }
    }

    override fun execute(): Any? {
        // The guard runs this as its critical section and returns the value to its caller. Kinds
        // 8, 9 and 10 cover three store operations, and every other kind goes to WorkInitializer.
        return when (kind) {
            8 -> (target as EventStore).cleanUp()
            9 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            10 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 15 hands the provider to the native-component proxy. Every other kind treats
        // `target` as a remote-config listener.
        when (kind) {
            15 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        // Both `!!` calls throw if there is no current destination or if that destination has no
        // parent graph.
        val currentDestination = navController.currentDestination()!!
        val parent = currentDestination.parent!!
        val itemId = item.itemId
        var handled = false
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // Activity destinations use view animations, all others use animators
        if (parent.findNode(itemId, parent, false) is androidx.navigation.a_2) {
            enterAnim = R.anim.nav_default_enter_anim
            exitAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popEnterAnim = R.animator.nav_default_pop_enter_anim
            popExitAnim = R.animator.nav_default_pop_exit_anim
        }
        val popUpTo: Int
        val saveState: Boolean
        // When the masked bits of the item's order are zero, navigation pops to the graph's start
        // destination and saves state. For example, order 0 pops, while order 0x10000 gives
        // popUpTo -1 with no save.
        if ((item.order and 0x30000) == 0) {
            popUpTo = SharedUtils.findStartDestination(navController.graph()).id
            saveState = true
        } else {
            popUpTo = -1
            saveState = false
        }
        // The animations and the pop/save choice computed above go into the options used for this
        // single navigate call.
        val options = NavOptions(
            true, true, popUpTo, false, saveState, enterAnim, exitAnim,
            popEnterAnim, popExitAnim
        )
        try {
            // `handled` becomes true only when navigate succeeds and the resulting destination
            // passes the check on the following lines.
            navController.navigate(item.itemId, null, options)
            val destination = navController.currentDestination()
            if (destination != null && androidx.navigation.ui.b_2.a(destination, item.itemId)) {
                handled = true
            }
        } catch (e: IllegalArgumentException) {
            val selectedId = item.itemId
            Log.i(
                "NavigationUI",
                TextHelpers.builderOf(
                    "Ignoring onNavDestinationSelected for MenuItem ", UiHelpers.displayName(navController.context, selectedId),
                    " as it cannot be found from the current destination "
                ).append(navController.currentDestination()).toString(), e
            )
        }
        return handled
    }

    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        // The accessibility command ignores its arguments and forwards the view to the drag
        // handle's static helper.
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    override fun run(canvas: Canvas) {
        // Kind 13 draws through the maskable layout. Every other kind draws through the navigation
        // view.
        when (kind) {
            13 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            }
            else -> {
                NavigationView.a(target as NavigationView, canvas)
            }
        }
    }
}
