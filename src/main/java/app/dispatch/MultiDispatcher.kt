/*
 * Gathers many one-method callbacks into one class, with `index` choosing the branch and `target`
 * and `argument` holding the two values that branch casts and uses. The branches cover preparing
 * capture futures and capture-session surfaces, closing sessions, handing future completers to
 * camera initialization, surface provisioning and screen flash, and reacting to finished tasks
 * from remote config, uploads and in-app review. Several branches build further futures by nesting
 * other index-driven helpers. For example, CameraX initialization chains an ActionDispatcher of
 * kind 4 through its `asAsyncFunction`. The secondary constructor creates the surface-recreation
 * form, whose completer is later stored in an AtomicReference.
 */
package app.dispatch

import actions.Action
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.IndexedCallback
import camera2.CaptureSession
import camera2.ScreenFlashControl
import cameracore.CaptureConfig
import cameracore.DeferrableSurface
import cameracore.Subject
import cameracore.SubjectListener
import cameracore.SurfaceClosedException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import common.CameraExecutors
import common.Holder
import core.CameraX
import core.ClosableResource
import core.InitTask
import core.SurfaceRequest
import core.TransformationInfo
import core.TransformationInfoListener
import coroutines.CompletionHandlerAdapter
import coroutines.Job
import coroutines.JobSupport
import futures.AsyncFunction
import futures.CallbackListener
import futures.FutureChain
import futures.FutureResolver
import futures.Futures
import futures.ImmediateFuture
import gl.GlChecks
import gl.InputFormat
import handlers.IndexedHandler
import lambdas.IndexedFunction
import listeners.IndexedCompleteListener
import preview.TextureViewImplementation
import provider.CameraProvider
import remote.FetchCallback
import session.SessionSubject
import settings.ContextUtils
import sharing.SharingCapture
import sharing.SharingUseCase
import state.AppState
import stream.StreamSubject
import util.SharedUtils
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * A merged dispatcher that replaces multiple small anonymous classes with
 * a single implementation controlled by an index.
 */
@Suppress("UNCHECKED_CAST")
class MultiDispatcher(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : TransformationInfoListener,
    AsyncFunction,
    CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    SubjectListener {

    /**
     * Index 20 is not listed in `attachCompleter`, so this form takes its `else` branch. That
     * branch puts the completer into `output`, and the SurfaceRequest is used only in the label.
     */
    constructor(listener: SurfaceRequest, output: AtomicReference<Any?>) : this(
        index = 20,
        target = output,
        argument = listener
    )

    /**
     * The `subject` parameter is ignored. The listener in `argument` always receives the subject
     * held in `target`.
     */
    override fun onSubject(subject: Subject?) {
        when (index) {
            19 -> {
                val source = target as StreamSubject
                (argument as SubjectListener).onSubject(source)
            }
            else -> {
                val source = target as SessionSubject
                (argument as SubjectListener).onSubject(source)
            }
        }
    }

    override fun apply(param: Any?): ListenableFuture<*>? {
        when (index) {
            1 -> {
                val captureOutput = target as SharingCapture
                val captureConfigList = argument as ArrayList<*>
                // Only the first CaptureConfig in the list is read, so an empty list throws
                // IndexOutOfBoundsException.
                val qualityOptions = (captureConfigList[0] as CaptureConfig).implementationOptions
                var jpegQuality: Any? = 100
                try {
                    // retrieveOption throws IllegalArgumentException when the option is unset,
                    // which leaves the quality at 100.
                    jpegQuality = qualityOptions.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY)
                } catch (e: IllegalArgumentException) {
                    // Option not set: the default stays.
                }
                val quality = jpegQuality as Int
                val rotationOptions = (captureConfigList[0] as CaptureConfig).implementationOptions
                var rotation: Any? = 0
                try {
                    // The rotation follows the same pattern as the quality: an unset option leaves
                    // 0 degrees.
                    rotation = rotationOptions.retrieveOption(CaptureConfig.OPTION_ROTATION)
                } catch (e: IllegalArgumentException) {
                    // Option not set: the default stays.
                }
                val rotationDegrees = rotation as Int
                val pipeline = (captureOutput.owner.useCase as SharingUseCase).processorHolder
                // A snapshot starts only when the use case has a processor holder. Otherwise an
                // ImmediateFuture carrying the "pipeline is not ready" exception is returned.
                return if (pipeline != null) {
                    val processor = pipeline.value as SurfaceProcessor
                    // The snapshot future is wrapped by Futures.nonCancellable before being
                    // returned.
                    Futures.nonCancellable(SharedUtils.getFuture(SnapshotResolver(quality, rotationDegrees, processor)))
                } else {
                    ImmediateFuture(Exception("Failed to take picture: pipeline is not ready."), 1)
                }
            }
            12 -> {
                val captureSession = target as CaptureSession
                // The session is closed, then the resource in `argument` is closed, and only after
                // that is the session's release future returned.
                captureSession.close()
                (argument as ClosableResource).close()
                return captureSession.release()
            }
            13 -> {
                val flashControl = target as ScreenFlashControl
                // The timeout is 3 seconds, which is 3000 ms, passed to the resolver along with
                // the control's executor.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = argument as androidx.concurrent.futures.n_2
                val executor = flashControl.executor
                return SharedUtils.getFuture(FutureResolver(future, executor, timeoutMillis, 0))
            }
            else -> {
                val surfaces = param as List<*>
                Objects.toString(surfaces)
                SharedUtils.isLogEnabled(3, "SyncCaptureSessionBase")
                // An empty surface list yields a failed future with IllegalArgumentException
                // instead of opening a session.
                return if (surfaces.isEmpty()) {
                    ImmediateFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
                } else if (surfaces.contains(null)) {
                    // `argument` must be parallel to `param`. For example, surfaces [s0, null, s2]
                    // give nullIndex 1, and the DeferrableSurface at argument[1] is reported as
                    // closed. Only the first null is reported.
                    val nullIndex = surfaces.indexOf(null)
                    val closedSurface = (argument as ArrayList<*>)[nullIndex] as DeferrableSurface
                    val surfaceClosedException = SurfaceClosedException("Surface closed", closedSurface)
                    ImmediateFuture(surfaceClosedException, 1)
                } else {
                    Futures.immediateFuture(surfaces)
                }
            }
        }
    }

    override fun onTransformationInfoUpdate(info: TransformationInfo) {
        val processor = target as SurfaceProcessor
        var inputFormat = InputFormat.DEFAULT
        // YUV input is chosen only when the request's dynamic range is HDR and the info has a
        // camera transform. Every other case uses DEFAULT.
        if ((argument as SurfaceRequest).dynamicRange.isHdr() && info.hasCameraTransform) {
            inputFormat = InputFormat.YUV
        }

        val renderer = processor.renderer
        // Initialization and the GL thread are checked before any renderer state is touched.
        GlChecks.checkInitialized(renderer.initialized, true)
        GlChecks.checkGlThread(renderer.glThread)

        // The program is rebuilt only when the format actually changes, so repeated updates with
        // the same format do no GL work.
        if (renderer.inputFormat != inputFormat) {
            renderer.inputFormat = inputFormat
            renderer.updateProgram(renderer.activeSurface)
        }
    }

    fun handleContinueResult(bundle: Bundle) {
        val onContinue = argument as Action
        // Bundle.getBoolean returns false for a missing key.
        val continueWithPremium = bundle.getBoolean("continue_with_premium")
        val continueWithAds = bundle.getBoolean("continue_with_ads")
        // The ads flag is stored even when both values are false.
        AppState.adsContinued.set(continueWithAds)
        // The listener is cleared and the action invoked only when either flag is true.
        if (continueWithPremium || continueWithAds) {
            (target as Fragment).parentFragmentManager.clearFragmentResultListener("continue_with_ads")
            onContinue.invoke()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (index) {
            2 -> {
                val cameraProvider = target as CameraProvider
                val cameraX = argument as CameraX

                // The chain is built and its listener attached while holding the provider's lock.
                synchronized(cameraProvider.lock) {
                    val chain = FutureChain.from(ImmediateFuture.EMPTY)
                    val initFunction = IndexedFunction(cameraX, 6)
                    val asyncStep = ActionDispatcher(initFunction, 4)
                    // The step is kind 4's async form, so it invokes IndexedFunction(cameraX, 6)
                    // and must produce a future. Direct executors run the step and the listener on
                    // whichever thread completes the previous future.
                    val appendFuture = Futures.transformAsync(chain, asyncStep.asAsyncFunction(), CameraExecutors.directExecutor())

                    val callback = IndexedCallback(8, completer, cameraX)
                    appendFuture.addListener(CallbackListener(0, appendFuture, callback), CameraExecutors.directExecutor())
                }

                "ProcessCameraProvider-initializeCameraX"
            }
            3 -> {
                val job: Job = target as JobSupport
                // The handler holding the completer is registered for the job's completion.
                // `argument` is returned as the future's label.
                val handler = IndexedHandler(4, completer, job)
                job.invokeOnCompletion(false, true, CompletionHandlerAdapter(handler))
                argument
            }
            4 -> {
                val implementation = target as TextureViewImplementation
                SharedUtils.isLogEnabled(3, "TextureViewImpl")
                val request = implementation.surfaceRequest
                val executor = CameraExecutors.directExecutor()
                val forwarder = CompleterForwarder(completer, 2)
                val surface = argument as android.view.Surface
                // The surface is offered to the request, and the forwarder passes the request's
                // result on to this completer.
                request.provideSurface(surface, executor, forwarder)
                "provideSurface[request=" + implementation.surfaceRequest + " surface=" + surface + "]"
            }
            14 -> {
                val flashControl = target as ScreenFlashControl
                val mainExecutor = CameraExecutors.mainThreadExecutor()
                val completerRef = argument as AtomicReference<*>
                // The task runs on the main thread and receives both the shared completer
                // reference from `argument` and this completer.
                mainExecutor.execute(IndexedTask(flashControl, 19, completerRef, completer))
                "OnScreenFlashStart"
            }
            18 -> {
                val cameraX = target as CameraX
                // The start time is taken before the task is queued, so any measurement made from
                // it includes time waiting on the camera executor.
                val startTime = SystemClock.elapsedRealtime()
                val context = argument as Context
                val executor: Executor = cameraX.cameraExecutor
                executor.execute(InitTask(cameraX, context, executor, 1, completer, startTime))
                "CameraX initInternal"
            }
            else -> {
                // This branch serves index 20 and every other unlisted index. It stores the
                // completer so the holder of the reference can complete it later.
                val request = argument as SurfaceRequest
                (target as AtomicReference<Any?>).set(completer)
                "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    override fun execute(): Any? {
        // Index 5 passes an iterable of events to the uploader. Every other index passes a metrics
        // map.
        return when (index) {
            5 -> {
                val events = argument as Iterable<*>
                Uploader.e(target as Uploader, events)
            }
            else -> {
                val metrics = argument as HashMap<*, *>
                Uploader.h(target as Uploader, metrics)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Indexes 7 and 8 forward a date or custom headers with the finished task to the fetch
        // handler. Every other index forwards to the realtime client together with the Task held
        // in `argument`.
        return when (index) {
            7 -> {
                val date = argument as Date
                ConfigFetchHandler.c(target as ConfigFetchHandler, date, task)
            }
            8 -> {
                val customHeaders = argument as HashMap<*, *>
                ConfigFetchHandler.d(target as ConfigFetchHandler, customHeaders, task)
            }
            else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, argument as Task<*>, task)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (index) {
            10 -> {
                val reviewManager = target as ReviewManager
                val activity = argument as FragmentActivity
                // The review flow is launched only when the request task succeeded. A failed
                // request ends silently.
                if (task.isSuccessful) {
                    val flow = reviewManager.launchReviewFlow(activity, task.result as ReviewInfo)
                    flow.addOnCompleteListener(IndexedCompleteListener(21))
                }
            }
            else -> {
                val holder = target as Holder
                val callback = argument as FetchCallback
                if (task.isSuccessful) {
                    val remoteConfig = holder.value as FirebaseRemoteConfig
                    val freeCount = remoteConfig.getLong("free_count")
                    val featureStatus = remoteConfig.getBoolean("is_fs_enable")
                    val featureTime = remoteConfig.getLong("fs_duration")
                    remoteConfig.getBoolean("is_ad_enable")

                    // `toInt()` keeps the low 32 bits of the Long, so a value of 5 stays 5 but a
                    // value above Int.MAX_VALUE wraps.
                    ContextUtils.freeCount = freeCount.toInt()
                    ContextUtils.fsEnabled = featureStatus
                    ContextUtils.fsDuration = featureTime
                    // The callback runs only after a successful fetch, once all three values have
                    // been stored. A failed task never invokes it.
                    callback.invoke()
                } else {
                    Objects.toString(task.exception)
                }
            }
        }
    }
}
