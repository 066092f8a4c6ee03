/*
 * Runs one of many deferred actions against a captured object, with the integer kind, fixed at
 * construction, choosing which action. Each branch casts the receiver to the type that branch
 * expects, so a receiver that does not match its kind fails with a ClassCastException when run,
 * not when built. Kinds 0 to 28 each have their own branch, and any other value treats the
 * receiver as a SessionManager and flushes its scheduler. The class keeps no state of its own
 * beyond the receiver and kind fields.
 */
package app.ads

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.k_2
import androidx.activity.m_2
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import app.bind.Binder
import app.binding.ImageEditorBaseBinding
import app.binding.ProductItemBindingBase
import app.binding.ScanBaseBinding
import app.camera.Stream
import app.camera2.CameraController
import app.camera2.CaptureSessionStates
import app.camera2.ReopenTask
import app.camera2.SessionManager
import app.common.ContextUtils
import app.ext.UiUtils
import app.loading.LoadingAnimatorListener
import app.task.ActivityComponentBuilderImpl
import app.refresh.Refresher
import app.session.Initializer
import app.session.Session
import app.session.SessionHandle
import app.task.DelayedTask
import app.task.RegistryHolder
import app.transform.TransformState
import com.bf.aidoll.ui.camera.CameraFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment
import com.bf.aidoll.ui.loading.LoadingFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.intuit.sdp.R
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd

/**
 * Merged deferred runnables; [kind] selects the behaviour and [receiver] is the captured object.
 */
class DeferredAction(@JvmField val receiver: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Dispatches on kind, and every branch returns at once, so a single call runs exactly one
     * action.
     */
    override fun run() {
        when (kind) {
            0 -> {
                LevelPlayNativeAd.c(receiver as LevelPlayNativeAd)
                return
            }
            1 -> {
                // A null context skips the toast, so the branch then does nothing.
                val context = (receiver as CameraFragment).context
                if (context != null) {
                    UiUtils.showToast(context, "Error processing image. Please try again")
                }
                return
            }
            2 -> {
                (receiver as SessionHandle).close()
                return
            }
            3 -> {
                val session = receiver as Session
                // done is set before flush, so the flush already sees the session as done.
                session.done = true
                session.flush()
                return
            }
            4 -> {
                (receiver as Stream).update()
                return
            }
            5 -> {
                (receiver as Binder).rebind()
                return
            }
            6 -> {
                // A null registry skips the loop; otherwise every stored value is updated in the
                // map's iteration order. Kind 8 does the same for a RegistryHolder.
                val registry = (receiver as ActivityComponentBuilderImpl).registry
                if (registry != null) {
                    for (value in registry.values) {
                        value.update()
                    }
                }
                return
            }
            7 -> {
                val task = receiver as DelayedTask
                // ready is set before flush, so the flush already sees the task as ready.
                task.ready = true
                task.flush()
                return
            }
            8 -> {
                val registry = (receiver as RegistryHolder).registry
                if (registry != null) {
                    for (value in registry.values) {
                        value.update()
                    }
                }
                return
            }
            9 -> {
                (receiver as Refresher).notifyListeners()
                return
            }
            10 -> {
                (receiver as Initializer).init()
                return
            }
            11 -> {
                val dialog = receiver as Dialog
                // dismiss is only called while the dialog is showing, so a second run of this
                // action does nothing.
                if (dialog.isShowing) dialog.dismiss()
                return
            }
            // The clip runs from 0 to the divider's screen x minus half the scroll indicator's width;
            // with the divider at x=500 and a 40 px button, the clip is 0..480, full image height.
            12 -> {
                val binding = receiver as ProductItemBindingBase
                val location = IntArray(2)
                val divider = binding.divider
                divider.getLocationOnScreen(location)
                val left = location.first() - binding.scrollIndicator.width / 2
                val right = location.first() + divider.width
                binding.beforeImage.clipBounds = Rect(0,0,left,binding.afterImage.height)
                return
            }
            13 -> {
                with((receiver as LormeNoFragment).binding as ImageEditorBaseBinding) {
                    UiUtils.applyTransform(before, TransformState.beforeState)
                    UiUtils.applyTransform(after, TransformState.afterState)
                }
                return
            }
            14 -> {
                // Same clip as kind 12 on the editor binding: with the separator at screen x=300
                // and a 60 px rotate button, the before image is clipped to 0..270 wide and the
                // after image's height.
                val binding = receiver as ImageEditorBaseBinding
                val location = IntArray(2)
                val separator = binding.separator
                separator.getLocationOnScreen(location)
                val left = location.first() - binding.rotateButton.width / 2
                val right = location.first() + separator.width
                binding.before.clipBounds = Rect(0,0,left,binding.after.height)
                return
            }
            15 -> {
                val fragment = receiver as FlashSaleFragment
                // The pending flag is cleared before reload starts, so it is already false while
                // the reload runs.
                ContextUtils.isPending = false
                fragment.viewModel.reload()
                return
            }
            16 -> {
                (receiver as ComponentActivity).invalidateMenu()
                return
            }
            17 -> {
                val executor = receiver as k_2
                val listener = executor.b
                if (listener != null) {
                    listener.run()
                    executor.b = null
                }
                return
            }
            18 -> {
                m_2.a(receiver as m_2)
                return
            }
            19 -> {
                val owner = receiver as K_2
                val resumed = owner.b
                val registry = owner.f
                // The pause check runs first and may set c, so the stop check below can pass in
                // the same run right after a pause; swapping the two blocks would delay the stop
                // to a later run.
                if (resumed == 0) {
                    owner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
                return
            }
            20 -> {
                val fragment = receiver as LoadingFragment
                try {
                    // Example with a scan area 400 px high: the down animation moves the line from
                    // +400 to -400, and the up animation moves it from -400 back to 400 minus the
                    // _10sdp dimension, each over 3 s.
                    fragment.downAnimator = ObjectAnimator.ofFloat((fragment.binding as ScanBaseBinding).scanLine, "translationY",
                            (fragment.binding as ScanBaseBinding).scanArea.height.toFloat(), -(fragment.binding as ScanBaseBinding).scanArea.height.toFloat())
                            .setDuration(3000L)
                    fragment.upAnimator = ObjectAnimator.ofFloat((fragment.binding as ScanBaseBinding).scanLine, "translationY",
                            -(fragment.binding as ScanBaseBinding).scanArea.height.toFloat(),
                            (fragment.binding as ScanBaseBinding).scanArea.height - fragment.resources.getDimension(R.dimen._10sdp))
                            .setDuration(3000L)
                    fragment.downAnimator?.addListener(LoadingAnimatorListener(fragment, 0))
                    fragment.upAnimator?.addListener(LoadingAnimatorListener(fragment, 1))
                    // Only the downward animation is started here; the upward one is built and
                    // given its listener but not started in this branch.
                    fragment.downAnimator?.start()
                } catch (e: Exception) {
                    // failures while setting up the scan animation are ignored
                }
                return
            }
            21 -> {
                // Like kinds 0, 18, 22, 23 and 25, this only hands the receiver to a static helper
                // of a library class and adds no logic of its own.
                WorkInitializer.b(receiver as WorkInitializer)
                return
            }
            22 -> {
                CarouselLayoutManager.c(receiver as CarouselLayoutManager)
                return
            }
            23 -> {
                DateSelector.a(receiver as EditText)
                return
            }
            24 -> {
                (receiver as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
                return
            }
            25 -> {
                FirebaseInstallations.d(receiver as FirebaseInstallations)
                return
            }
            26 -> {
                val controller = receiver as CameraController
                // Both flags are cleared before the state is inspected, whichever branch follows.
                controller.configAndClosePending = false
                controller.configAndCloseRunning = false
                controller.debugLog("OpenCameraConfigAndClose is done, state: ".plus(CaptureSessionStates.nameOf(controller.state)))
                val ordinal = CaptureSessionStates.ordinalOf(controller.state)
                // Ordinals 1 and 4 lead to finishing the close; ordinal 6 either reports the
                // stored error or, when the code is 0, reopens the camera; any other ordinal is
                // only logged.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 6) {
                        controller.debugLog("OpenCameraConfigAndClose finished while in state: ".plus(CaptureSessionStates.nameOf(controller.state)))
                    } else {
                        val errorCode = controller.errorCode
                        if (errorCode != 0) {
                            controller.debugLog("OpenCameraConfigAndClose in error: ".plus(CameraController.errorMessage(errorCode)))
                            controller.stateCallback.notifyError()
                        } else {
                            controller.openCameraDevice(false)
                        }
                    }
                } else {
                    // checkState is given whether configs is empty before the close is finished.
                    ContextUtils.checkState(controller.configs.isEmpty(), null)
                    controller.finishClose()
                }
                return
            }
            27 -> {
                (receiver as CameraDevice).close()
                return
            }
            28 -> {
                val task = receiver as ReopenTask
                // A cancelled task does nothing; otherwise the state is checked to be 7 or 6 and
                // the camera is opened, forced or not as shouldForceOpen decides.
                if (!task.cancelled) {
                    ContextUtils.checkState(task.reopener.controller.state == 7 || task.reopener.controller.state == 6, null)
                    if (task.reopener.shouldForceOpen()) {
                        task.reopener.controller.forceOpenCameraDevice(true)
                    } else {
                        task.reopener.controller.openCameraDevice(true)
                    }
                }
                return
            }

            else -> {
                (receiver as SessionManager).scheduler.flush()
                return
            }
        }
    }

}
