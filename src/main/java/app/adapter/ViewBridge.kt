/*
 * Adapts one wrapped object to many callback and builder interfaces, with the integer kind chosen
 * at construction deciding which behavior an instance serves. Each constructor stores the object
 * to act on in target, and methods cast target to the type they need, so an instance works only
 * through the methods that match its kind. ContentInfo-based instances expose the clip, flags and
 * source, and the builder form yields a new kind 23 instance wrapping the built ContentInfo. Other
 * kinds route finished ads, doll selections and dialog requests to fragments, hand surface
 * requests to a PreviewView, and attach completers to futures.
 */
package app.adapter

import ads.AdCallback

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.h_2
import androidx.appcompat.view.menu.i_2
import androidx.appcompat.view.menu.r_2
import androidx.appcompat.widget.R0_2
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.l_2
import androidx.core.view.C_2
import androidx.core.view.f
import androidx.core.view.g_2
import androidx.lifecycle.S_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller

import callbacks.BoundCallback

import camerax.NavigationHelper
import camerax.SurfaceProvider
import camerax.SurfaceRequest

import collection.CollectionLoadJob

import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.ui.collection.CollectionFragment
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.bf.aidoll.ui.detail.DetailFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture

import commands.Command

import common.Utilities

import compat.ContextHelper

import connections.IdleConnectionPool

import coroutines.ContinuationHandle
import coroutines.Launcher

import destinations.Destinations

import detail.DetailLoadJob

import app.dialog.CollectionDialog
import app.dialog.DollDialog

import enhanced.EnhancedDetailLoadJob

import functions.Transform

import futures.AsyncFunction
import futures.FutureChain
import futures.FutureUtils
import futures.ListFuture
import futures.PendingCall

import java.io.Serializable
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import lib.QuirkRegistry

import model.DollCollection

import nav.AppNavigator

import navgraph.Destination

import preview.PreviewStreamStateObserver
import preview.PreviewViewImplementation
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation

import profile.DiagnosticsCallback

import screens.CollectionListFragment
import screens.LocalDollsFragment

import state.SelectionState

import store.EntryHandle
import store.EntryKey
import store.EntryStore

import tasks.TaskScheduler

import threads.WorkerThreadFactory

import util.Preconditions

/**
 * Kind never changes after construction while target is a var; calling a method whose cast does
 * not match the target's type fails with ClassCastException, and the !! casts also throw when
 * target is null.
 */
class ViewBridge : l_2, AsyncFunction, AdCallback, OnCompleteListener<Any?>, SurfaceProvider, DiagnosticsCallback, R0_2, androidx.core.view.d_2, f {
    /**
     * Selects the branch in d, onAdFinished, onDollSelected, showDialog and toString; the
     * dedicated constructors fix it at 5, 6, 22, 23 or 24, while the two general constructors
     * accept any value.
     */
    val kind: Int
    /**
     * The object every method acts on; its expected type depends on kind, and it stays null when
     * the kind-only constructor is given 27.
     */
    var target:Any? = null
    constructor(info: ContentInfo) {
        // Kind 23 is the only kind toString formats specially, and build() produces instances of
        // this form.
        kind = 23
        target = info
    }

    constructor(data: ClipData, i: Int) {
        kind = 22
        target = androidx.core.view.c_2.f(data, i)
    }

    constructor(quirks: QuirkRegistry) {
        kind = 5
        // The registry lookup for IncorrectJpegMetadataQuirk happens once here, and its result is
        // kept as target.
        target = quirks.get(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(view: View) {
        kind = 24
        // Both view-related constructors use kind 24 and store a C_2; this one passes the view to
        // C_2 and also sets its d field, leaving e untouched.
        val controller = C_2(view)
        controller.d = view
        target = controller
    }

    constructor(insetsController: WindowInsetsController) {
        kind = 24
        // Here C_2 receives null and only its e field is filled, with the insets controller.
        val controller = C_2(null)
        controller.e = insetsController
        target = controller
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 6
        // Zero core threads, an unbounded maximum, a 60-second keep-alive and a SynchronousQueue:
        // each task is handed straight to an idle thread or a newly created one and is never
        // queued, and threads idle for 60 seconds exit, so an unused pool shrinks to no threads.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    override fun a(): ClipData? {
        // Nullable cast followed by !!: a null target throws NullPointerException instead of
        // returning null.
        return (target as ContentInfo?)!!.getClip()
    }

    override fun apply(o: Any?): ListenableFuture<*> {
        // The Transform runs synchronously on the calling thread and its result is wrapped in an
        // already completed future; an exception from apply reaches the caller directly instead of
        // being stored in the returned future.
        return FutureUtils.immediateFuture((target as Transform).apply(o))
    }

    override fun onResultReceived(resultCode: Int, extras: Serializable?) {
        // Each of the three codes that reach Log.e below is matched by a branch here, so a logged
        // message always carries the constant's name.
        var result = ""
        when (resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> result = "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> result = "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> result = "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> result = "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> result = "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> result = "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only these three failure codes are logged, with extras passed as the throwable; every
        // other code, including the success and skip-file ones, is stored on the receiver without
        // a log line.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ||
            resultCode == ProfileInstaller.RESULT_IO_EXCEPTION ||
            resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            Log.e("ProfileInstaller", result, extras as Throwable?)
        }
        (target as ProfileInstallReceiver?)!!.setResultCode(resultCode)
    }

    override fun build(): g_2 {
        // Builds the ContentInfo from the builder in target and wraps it in a fresh kind 23
        // instance, so toString and the ContentInfo getters work on the result.
        return g_2(ViewBridge((target as ContentInfo.Builder?)!!.build()))
    }

    /**
     * Runs when a menu item is hovered: it clears every pending post, finds the list entry whose b
     * is this menu, and schedules one h_2 carrying that entry's successor, or null if it is last.
     */
    override fun c(menuBuilder: MenuBuilder, menuItem: r_2) {
        val slidingRootNav = (target as androidx.appcompat.view.menu.j_2?)!!
        // A null token removes every pending callback and message, not only those for menuBuilder,
        // so posts made earlier here for other menus are dropped as well.
        slidingRootNav.f.removeCallbacksAndMessages(null)
        val itr = slidingRootNav.h.iterator()
        while (itr.hasNext()) {
            val item = itr.next() as i_2
            if (menuBuilder === item.b) {
                // Post the hover with the following menu, if any, after a 200 ms delay.
                if (itr.hasNext()) {
                    // menuBuilder is the token, which lets m() cancel exactly this post with
                    // removeCallbacksAndMessages(menuBuilder).
                    slidingRootNav.f.postAtTime(
                        h_2(this, itr.next() as i_2, menuItem, menuBuilder),
                        menuBuilder,
                        SystemClock.uptimeMillis() + 200L
                    )
                } else {
                    slidingRootNav.f.postAtTime(
                        h_2(this, null, menuItem, menuBuilder),
                        menuBuilder,
                        SystemClock.uptimeMillis() + 200L
                    )
                }
                // Stops at the first matching entry; if no entry matches, nothing is posted after
                // the clear above.
                break
            }
        }
    }

    /**
     * Attaches the given completer to the wrapped FutureChain for kind 1, or to a ListFuture for
     * any other kind, and returns a label string.
     */
    override fun d(future: k_2): Any {
        when (kind) {
            1 -> {
                val chain = target as FutureChain
                // A completer may be attached only once; a second call finds the field already set
                // and fails this check.
                Preconditions.checkState(
                    chain.completer == null,
                    "The result can only set once!"
                )
                chain.completer = future
                return "FutureChain[$chain]"
            }
            else -> {
                val future1 = (target as ListFuture?)!!
                Preconditions.checkState(
                    future1.completer == null,
                    "The result can only set once!"
                )
                future1.completer = future
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * Each branch launches its fragment's load job through Launcher, using fragment.g() passed
     * through S_2.f; kind 7 expects a CollectionFragment, kind 14 a DetailFragment, and any other
     * kind is treated as a LormeNoFragment.
     */
    override fun onAdFinished() {
        when (kind) {
            7 -> {
                val fragment = target as CollectionFragment
                Launcher.launch(
                    S_2.f(fragment.g()),
                    null,
                    null,
                    CollectionLoadJob(fragment,null),
                    3
                )
            }
            14 -> {
                val fragment = target as DetailFragment
                Launcher.launch(
                    S_2.f(fragment.g()),
                    null,
                    null,
                    DetailLoadJob(fragment,null),
                    3
                )
            }
            else -> {
                val fragment = target as LormeNoFragment
                Launcher.launch(
                    S_2.f(fragment.g()),
                    null,
                    null,
                    EnhancedDetailLoadJob(fragment,null),
                    3
                )
            }
        }
    }

    /**
     * f, g and setExtras each pass target, cast as a nullable ContentInfo.Builder, to a c_2 helper
     * together with their argument; a target of another type throws ClassCastException.
     */
    override fun f(contentUri: Uri?) {
        androidx.core.view.c_2.n(target as ContentInfo.Builder?, contentUri)
    }

    override fun g(linkUri: Int) {
        androidx.core.view.c_2.m(target as ContentInfo.Builder?, linkUri)
    }

    override fun getSource(): Int {
        return (target as ContentInfo?)!!.getSource()
    }

    /**
     * The only constructor that pairs any kind with a caller-supplied target; the fragments and
     * futures used by d, onAdFinished, onDollSelected and showDialog can arrive only this way,
     * since the other constructors set target themselves.
     */
    constructor(target : Any?,kind : Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Called off the main thread, the request is reposted to the view's main executor as a
     * PendingCall and this call returns at once; the setup below runs only when the call is made
     * on the main thread.
     */
    override fun applyTo(surfaceRequest: SurfaceRequest) {
        val previewView = target as PreviewView
        if (!Utilities.isMainThread()) {
            ContextHelper.getMainExecutor(previewView.context).execute(
                PendingCall(8, this@ViewBridge, surfaceRequest)
            )
            return
        }
        Utilities.isLogLevelEnabled(3, "PreviewView")
        val camera = surfaceRequest.camera
        previewView.i = camera.getCameraInfo()
        val displayOrientedMeteringPointFactory = previewView.h
        val rect = camera.getCameraControl().getSensorRect()
        Rational(rect.width(), rect.height())
        // The crop rect is written while holding the monitor of the object in previewView.h, so
        // any code that synchronizes on that object never sees it mid-change.
        synchronized(displayOrientedMeteringPointFactory) {
            displayOrientedMeteringPointFactory.cropRect = rect
        }
        // Transformation updates are delivered on the main executor to a kind 3 BoundCallback
        // holding the camera and the request.
        surfaceRequest.setTransformationInfoListener(
            ContextHelper.getMainExecutor(previewView.context),
            BoundCallback(
                this@ViewBridge, 3,
                camera, surfaceRequest
            )
        )
        val currentImplementation = previewView.b
        val mode = previewView.a
        // An installed SurfaceViewImplementation is kept only when PreviewView.b returns false.
        // Current SurfaceView with b false: reused. Current TextureView with b false: replaced by
        // a new SurfaceViewImplementation. b true: a new TextureViewImplementation is always
        // built, even if one is already installed.
        if (currentImplementation !is SurfaceViewImplementation || PreviewView.b(surfaceRequest, mode)) {
            val newImplementation: PreviewViewImplementation
            if (PreviewView.b(surfaceRequest, previewView.a)) {
                val textureImplementation = TextureViewImplementation(previewView, previewView.d)
                newImplementation = textureImplementation
                // The new texture implementation starts with surfaceTextureDetached false and a
                // fresh, empty AtomicReference in nextFrameCompleter.
                textureImplementation.surfaceTextureDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
            } else {
                newImplementation = SurfaceViewImplementation(previewView, previewView.d)
            }
            previewView.b = newImplementation
        }
        // Built only after previewView.b is settled, so the observer is bound to the
        // implementation that will serve this request; it is stored in previewView.g and
        // registered for camera state on the main executor.
        val peView = PreviewStreamStateObserver(
            camera.getCameraInfo(),
            previewView.f,
            previewView.b
        )
        previewView.g.set(peView)
        camera.getCameraStateObservable().addObserver(
            ContextHelper.getMainExecutor(previewView.context),
            peView
        )
        // The request goes to the chosen implementation along with a kind 4 BoundCallback that
        // carries the observer and the camera.
        previewView.b.onSurfaceRequested(
            surfaceRequest, BoundCallback(
                this@ViewBridge,
                4, peView, camera
            )
        )
        // Add previewView.
        if (previewView.indexOfChild(previewView.c) == -1) {
            // The indexOfChild check stops the child from being added twice when surfaces are
            // requested repeatedly, since addView throws for a child that already has a parent.
            previewView.addView(previewView.c)
        }
    }

    override fun i(): Int {
        return (target as ContentInfo?)!!.getFlags()
    }

    /**
     * Non-null cast, so a null target throws instead of returning null.
     */
    override fun j(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Bridges a Task to a continuation. The exception is checked first, so a failed task always
     * resumes with that failure; a task with no exception that was cancelled cancels the
     * continuation with no cause; only the remaining case resumes with task.result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val cont = target as ContinuationHandle<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                cont.cancel(null)
            } else {
                cont.resumeWith(Result.success(task.result))
            }
        } else {
            cont.resumeWith(Result.failure(exception))
        }
    }

    fun onDollSelected(doll: Any?) {
        when (kind) {
            // The selection is written to SelectionState before navigate is called. Kind 9 stores
            // a DollCollection and navigates with no arguments; kind 10 and every other kind store
            // a UIDoll and pass from_local set to true.
            9 -> {
                SelectionState.selectedCollection = doll as DollCollection?
                val fragment = target as CollectionListFragment
                val args: Bundle? = null
                NavigationHelper.navigate(
                    fragment.navigator.value as AppNavigator?,
                    Destinations.forFragment(fragment.collectionFragment.value as CollectionFragment),
                    null,
                    args,
                    6
                )
            }
            10 -> {
                SelectionState.selectedDoll = doll as UIDoll?
                val args = Bundle()
                args.putBoolean("from_local", true)
                val fragment = target as LocalDollsFragment
                NavigationHelper.navigate(
                    fragment.navigator.value as AppNavigator?,
                    fragment.destination.value as Destination?,
                    null,
                    args,
                    2
                )
            }
            else -> {
                SelectionState.selectedDoll = doll as UIDoll?
                val args = Bundle()
                args.putBoolean("from_local", true)
                // The destination here comes from fragment.navDestination() rather than from
                // fragment.destination.value as in kind 10.
                val fragment = target as CollectionDetailFragment
                NavigationHelper.navigate(
                    fragment.navigator.value as AppNavigator?,
                    fragment.navDestination(),
                    null,
                    args,
                    2
                )
            }
        }
    }

    override fun m(menuBuilder: MenuBuilder, menuItem: r_2) {
        val slidingRootNav = (target as androidx.appcompat.view.menu.j_2?)!!
        slidingRootNav.f.removeCallbacksAndMessages(menuBuilder)
    }

    /**
     * Shows a dialog for the item on the fragment's child fragment manager, so it belongs to that
     * fragment: kind 9 gets a CollectionDialog, kind 10 a DollDialog with false, and any other
     * kind a DollDialog with true, each holding a Command that carries the fragment and the item.
     */
    fun showDialog(`object`:Any?) {
        when (kind) {
            9 -> {
                val collection = `object` as DollCollection?
                val fragment = target as CollectionListFragment
                val collectionDialog = CollectionDialog(Command(5, fragment, collection))
                collectionDialog.show(
                    fragment.childFragmentManager,
                    "CollectionDialog"
                )
            }
            10 -> {
                var upload = `object` as UIDoll?
                var fragment = target as LocalDollsFragment
                var dollDialog = DollDialog(Command(6, fragment, upload), false)
                dollDialog.show(
                    fragment.childFragmentManager,
                    "DollDialog"
                )
            }
            else -> {
                var collection4 = `object` as UIDoll?
                var fragment = target as CollectionDetailFragment
                var dollDialog = DollDialog(Command(7, fragment, collection4), true)
                dollDialog.show(
                    fragment.childFragmentManager,
                    "DollDialog"
                )
            }
        }
    }

    override fun setExtras(extras: Bundle?) {
        androidx.core.view.c_2.o(target as ContentInfo.Builder?, extras)
    }

    override fun toString(): String {
        // Only kind 23 is printed as ContentInfoCompat around the wrapped ContentInfo; every other
        // kind falls back to the default Object form.
        return when(kind) {
            23-> {
                "ContentInfoCompat{" + (target as ContentInfo?) + "}"
            }

            else -> {
                super.toString()
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 gets an empty, insertion-ordered LinkedHashSet, kind 27 leaves target null, and
        // any other kind gets a new IdleConnectionPool built from TaskScheduler.INSTANCE with
        // minutes as the unit.
        when (kind) {
            8 -> {
                target = LinkedHashSet<Any?>()
            }
            27 -> {
            }
            else -> {
                val unit = TimeUnit.MINUTES
                target = IdleConnectionPool(TaskScheduler.INSTANCE, unit)
            }
        }
    }

    /**
     * Looks up the stored entry for this query's key, or returns null if there is none.
     */
    fun resolveEntry() : EntryHandle? {
        val query = target as androidx.room.i_2
        val store = query.d as EntryStore
        // query.b(true) and the lookup both run while holding the store's monitor, so no other
        // code synchronized on the store can run between them.
        val entry = synchronized(store) {
            query.b(true)
            store.findEntry((query.c as EntryKey).id)
        }
        // A missing entry yields null rather than an empty handle.
        return if (entry != null) EntryHandle(entry) else null
    }
}
