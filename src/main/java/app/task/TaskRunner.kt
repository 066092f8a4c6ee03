/*
 * Runs one of many small UI, executor and database jobs against target, with the kind given at
 * construction picking the job. run() switches on kind and casts target to what that branch needs,
 * so an instance works only for the kind it was built for. Kind 2 drives workOnQueue, which drains
 * a sequential executor's queue on one worker at a time. Kind 11 drives refreshInvalidation, which
 * reads the modification log through checkUpdatedTable and then notifies observers. Two branches
 * reuse the same instance: the auto-scroll step reposts itself each animation frame, and the
 * scheduler loop resubmits itself to the pool when a task throws.
 */
package app.task

import actionbar.ToolbarActionBar

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils

import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.g_2
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.room.j_2

import autoscroll.AutoScroller

import channels.ChannelFactory

import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.google.common.util.concurrent.ListenableFuture

import commands.Command

import common.Utilities

import futures.ListFuture

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import lib.BillingConnection
import lib.BillingResults

import overlay.ViewUpdater

import screens.UpdateScheduler

import sqliteframework.OpenHelper

import tasks.TaskScheduler

import widget.PagerView

/**
 * Kind and target are both fixed, so one instance can be run repeatedly, which the self-reposting
 * branches rely on.
 */
class TaskRunner : Runnable {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The close lock is held for the whole check so the database cannot close midway; each early
     * return inside the try still passes through the finally that unlocks.
     */
    private fun refreshInvalidation() {
        val tracker = target as InvalidationTracker
        val lock = tracker.a.`getCloseLock$room_runtime_release`()
        lock.lock()
        val invalidatedTableIds: Set<Int> = try {
            if (!tracker.a()) {
                return
            }
            // Proceeds only if the atomic flag flips from true to false, so of several runs queued
            // after one set, only the first reads the log.
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            if (tracker.a.inTransaction()) {
                return
            }
            val db = (tracker.a.openHelper as OpenHelper).getWritableDatabase()
            // The log is read inside a non-exclusive transaction that is marked successful only
            // after checkUpdatedTable returns; if the query throws, the transaction ends without
            // that mark.
            db.beginTransactionNonExclusive()
            try {
                checkUpdatedTable().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        } catch (e: IllegalStateException) {
            // A closed or failing database is logged and treated as having no invalidated tables,
            // so no observer is notified.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } finally {
            lock.unlock()
        }
        // Observers are notified after the close lock is released, under the monitor of tracker.i,
        // and every entry's value receives the same set of table ids.
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.i) {
                val iterator = tracker.i.iterator()
                while (iterator.hasNext()) {
                    ((iterator.next() as Map.Entry<*, *>).value as j_2).a(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Collects column 0 of every row flagged invalidated = 1 into a set, so repeated ids collapse:
     * rows with ids 2, 5 and 2 give {2, 5}. The use block closes the cursor even if reading
     * throws.
     */
    fun checkUpdatedTable(): Set<Int> {
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet {
            tracker.a.query(Command("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // tracker.g.k() runs only when something was invalidated; requireNotNull throws
        // IllegalArgumentException if g is null at that point.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.g)
            requireNotNull(tracker.g).k()
        }
        return invalidatedTableIds
    }

    /**
     * Makes the calling thread the executor's single worker until the queue runs empty. The
     * running state is claimed once per call under the queue lock: if another worker already holds
     * it, this returns without running anything; otherwise the run count is bumped and the state
     * is marked running.
     */
    fun workOnQueue() {
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val executor = target as SequentialExecutor
                val runnable = synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        // 4: running, 1: idle
                        if (executor.workerRunningState == 4) {
                            return
                        }
                        executor.workerRunCount += 1L
                        executor.workerRunningState = 4
                        hasSetRunning = true
                    }
                    // The empty poll and the switch back to idle happen in one synchronized block
                    // on the queue, with no gap between them.
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        executor.workerRunningState = 1
                        return
                    }
                    next
                }
                // Kotlin's or evaluates both sides, so Thread.interrupted() runs before every task
                // and clears the flag; each task starts uninterrupted, and any interrupt seen is
                // remembered and restored in the finally for the caller.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    // Tasks run outside the queue lock, so other threads can enqueue meanwhile; a
                    // RuntimeException is logged and the loop continues, while an Error escapes to
                    // run()'s kind 2 branch.
                    runnable.run()
                } catch (e: RuntimeException) {
                    Utilities.logError("SequentialExecutor", "Exception while executing runnable $runnable", e)
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as ScheduledCallback
                // getAndSet(null) lets only the first run that still finds the reference set
                // remove the callback; later runs see null and do nothing.
                if ((callback.pending as PendingRunnable).reference.getAndSet(null) != null) {
                    (callback.handler as Handler).removeCallbacks(callback.pending as PendingRunnable)
                }
            }
            1 -> {
                (target as Runnable).run()
            }
            2 -> {
                try {
                    workOnQueue()
                } catch (e: Error) {
                    // An Error skips workOnQueue's own idle reset, so the state is set to 1 here;
                    // otherwise it would stay at 4 and every later workOnQueue call would return
                    // at once.
                    synchronized((target as SequentialExecutor).queue) {
                        (target as SequentialExecutor).workerRunningState = 1
                    }
                    throw e
                }
            }
            // Cancels with interruption allowed, so a task already running may be interrupted.
            3 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            4 -> {
                val listFuture = target as ListFuture
                listFuture.values = null
                listFuture.futures = null
            }
            5 -> {
                while (true) {
                    val scheduler = target as TaskScheduler
                    // Takes the next task under the scheduler's monitor; a null result ends the
                    // loop and releases the thread.
                    val task = synchronized(scheduler) {
                        scheduler.awaitTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        ChannelFactory.log(task, queue, "starting")
                    } else {
                        // The -1 start time is never read, because every later use of startNs is
                        // guarded by loggable.
                        startNs = -1L
                    }
                    try {
                        TaskScheduler.runTask(scheduler, task)
                    } catch (e: Throwable) {
                        try {
                            // Hand the loop to a fresh thread before rethrowing.
                            (scheduler.backend.target as ThreadPoolExecutor).execute(this)
                            // The rethrow sits in a try whose finally logs the failed run first,
                            // so the failure line is written before the throwable leaves run().
                            throw e
                        } finally {
                            if (loggable) {
                                ChannelFactory.log(task, queue, "failed a run in " + ChannelFactory.formatDuration(System.nanoTime() - startNs))
                            }
                        }
                    }
                    if (loggable) {
                        ChannelFactory.log(task, queue, "finished run in " + ChannelFactory.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            6 -> {
                val fragment = target as LormeNoFragment
                fragment.loadingDialog.show(fragment.childFragmentManager, "LoadingDialog")
            }
            7 -> {
                (target as PagerView).setScrollState(0)
            }
            8 -> {
                val scheduler = target as UpdateScheduler
                // The flag already reads false while update() runs, because it is cleared first.
                scheduler.updateScheduled = false
                scheduler.update()
            }
            9 -> {
                (target as g_2).n(0)
            }
            10 -> {
                val liveData = target as LiveData<Any?>
                // The pending value is taken and the field reset to LiveData.k inside one block
                // under the lock on liveData.a, so a concurrently posted value is either taken by
                // this run or left for a later one; j runs after the lock is released.
                val pendingData = synchronized(liveData.a) {
                    val data = liveData.f
                    liveData.f = LiveData.k
                    data
                }
                liveData.j(pendingData)
            }
            11 -> {
                refreshInvalidation()
            }
            12 -> {
                val actionBar = target as ToolbarActionBar
                val callback = actionBar.windowCallback
                val menu = actionBar.getMenu()
                val menuBuilder = if (menu is MenuBuilder) menu else null
                // Item-change dispatch is paused while the menu is cleared and rebuilt and
                // restarted in the finally even if a callback throws; when the menu is not a
                // MenuBuilder, no pausing happens.
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If onCreatePanelMenu returns false, onPreparePanel is skipped; if either
                    // returns false, the menu is cleared again so no partly built items remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }
            13 -> {
                val helper = target as AutoScroller
                if (helper.animating) {
                    val needsReset = helper.needsReset
                    val scroller = helper.scroller
                    // A reset sets deltaTime to the new start time, so the first step's elapsed
                    // time counts from the reset rather than from an older frame.
                    if (needsReset) {
                        helper.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Scrolling ends once a stop time is set and the current time passes it plus
                    // effectiveRampDown, or when shouldAnimate() is false; no repost happens then,
                    // so the loop stops.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown || !helper.shouldAnimate()) {
                        helper.animating = false
                    } else {
                        val needsCancel = helper.needsCancel
                        val view = helper.target
                        // One ACTION_CANCEL is sent to the target view only when needsCancel is
                        // set, so the view drops any touch gesture in progress before scrolling
                        // begins.
                        if (needsCancel) {
                            helper.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentTime)
                        val elapsedSinceDelta = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1.0 when v =
                        // 0.5. With 16 ms elapsed, v = 0.5 and targetVelocityY = 0.5, the list
                        // scrolls by 16 × 1.0 × 0.5 = 8, with toInt truncating toward zero.
                        val deltaY = (elapsedSinceDelta * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                        helper.listView.scrollListBy(deltaY)
                        // Reposting this same runnable for the next animation frame keeps
                        // scrolling going until the stop condition above is met.
                        view.postOnAnimation(this)
                    }
                }
            }
            14 -> {
                val connection = target as BillingConnection
                val client = connection.client
                // The client state is set to 0 and the failure result is logged before listeners
                // receive the same SETUP_FAILED_RESULT.
                client.setState(0)
                val result = BillingResults.SETUP_FAILED_RESULT
                client.logResult(24, 6, result)
                connection.notifySetupFinished(result)
            }
            else -> {
                // scheduled is cleared first so a request arriving during this run can schedule
                // another; pendingQueue belongs to the ViewUpdater class, not this instance, and
                // is emptied completely.
                synchronized(this) {
                    (target as ViewUpdater).scheduled = false
                }
                // Drain the pending queue.
                while (ViewUpdater.pendingQueue.poll() != null) {
                }
                // For a detached view the shared attach listener is removed before being added, so
                // it stays registered once however often this runs; an attached view gets the
                // update applied immediately.
                if (!(target as ViewUpdater).view.isAttachedToWindow) {
                    val view = (target as ViewUpdater).view
                    val listener = ViewUpdater.attachListener
                    view.removeOnAttachStateChangeListener(listener)
                    (target as ViewUpdater).view.addOnAttachStateChangeListener(listener)
                } else {
                    (target as ViewUpdater).applyUpdate()
                }
            }
        }
    }
}
