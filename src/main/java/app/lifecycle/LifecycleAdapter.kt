/*
 * Routes lifecycle events to one of five behaviours picked by kind, and target and delegate are
 * cast to a different type for each kind on every event. Kind 0 attaches a fetch controller's
 * holder, kind 1 cancels a posted task on destroy, kind 2 fans events out to a
 * DefaultLifecycleObserver and an optional second observer, and kind 3 fires a start trigger once.
 * Any other kind passes the event with the wrapped v_2 to the lists that b_2 holds for that event
 * and for ON_ANY. The secondary constructors fix kinds 0, 2 and 4, and kinds 1 and 3 come only
 * from the primary constructor.
 */
package app.lifecycle

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b_2
import androidx.lifecycle.d_2
import androidx.lifecycle.v_2
import app.fetch.FetchController
import app.startup.StartTrigger
import app.task.TaskRunner

// Lifecycle observer whose reaction to events is chosen by [kind].
class LifecycleAdapter(
    private val kind: Int,
    private val target: Any,
    private val delegate: Any?,
) : LifecycleEventObserver {

    /**
     * Kind 2: the DefaultLifecycleObserver becomes target and the optional eventObserver becomes
     * delegate.
     */
    constructor(
        defaultObserver: DefaultLifecycleObserver,
        eventObserver: LifecycleEventObserver?,
    ) : this(2, defaultObserver, eventObserver)

    /**
     * Kind 4: the delegate is looked up through callbackInfo from the runtime class of the wrapped
     * object.
     */
    constructor(wrapped: v_2) : this(4, wrapped, callbackInfo(wrapped.javaClass))

    /**
     * Named arguments put the controller in delegate and the holder in target, the reverse of the
     * parameter order.
     */
    constructor(
        controller: FetchController,
        holder: RecyclerHolder,
    ) : this(0, delegate = controller, target = holder)

    @Suppress("UNCHECKED_CAST", "RedundantGetter", "USELESS_IS_CHECK")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = delegate as FetchController
                val host = controller.host
                // Acts only when host.O() is false, and the observer then removes itself, so this
                // happens at most once.
                if (!host.O()) {
                    owner.lifecycle.removeObserver(this)
                    val holder = target as RecyclerHolder
                    val itemView = holder.itemView as FrameLayout
                    // If the item view is not attached to a window, the holder is not attached,
                    // even though the observer is already removed.
                    if (itemView.isAttachedToWindow) {
                        controller.attach(holder = holder)
                    }
                }
            }
            1 -> {
                val handler = target as Handler
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the task's callbacks on destroy keeps it from running after the
                    // owner ends, and the observer then removes itself.
                    handler.removeCallbacks(delegate as TaskRunner)
                    owner.lifecycle.removeObserver(this)
                }
            }
            2 -> {
                val observer = target as DefaultLifecycleObserver
                // Dispatch uses the declared order of Lifecycle.Event, where ON_CREATE through
                // ON_DESTROY are 0 to 5 and ON_ANY is 6. After the typed callback, the delegate,
                // if present, receives every event.
                when (event.ordinal) {
                    0 -> {
                        observer.onCreate(owner)
                    }
                    1 -> {
                        observer.onStart(owner)
                    }
                    2 -> {
                        observer.onResume(owner)
                    }
                    3 -> {
                        observer.onPause(owner)
                    }
                    4 -> {
                        observer.onStop(owner)
                    }
                    5 -> {
                        observer.onDestroy(owner)
                    }
                    6 -> {
                        // An ON_ANY event throws instead of reaching either observer.
                        throw IllegalArgumentException(ON_ANY_ERROR_MESSAGE)
                    }
                }
                (delegate as LifecycleEventObserver?)?.onStateChanged(owner, event)
            }
            3 -> {
                // On the first ON_START the observer is removed through the Lifecycle held in
                // target, not through owner.lifecycle, and then the trigger fires once.
                if (event == Lifecycle.Event.ON_START) {
                    (target as Lifecycle).removeObserver(this)
                    (delegate as StartTrigger).trigger()
                }
            }
            else -> {
                val arg = target as v_2
                val registry = delegate as b_2
                // Callbacks for the specific event run before the ON_ANY callbacks, and a missing
                // entry is passed on as a null list.
                var list = registry.a.get(event) as List<*>?
                b_2.a(list, owner, event, arg)
                list = registry.a.get(Lifecycle.Event.ON_ANY) as List<*>?
                b_2.a(list, owner, event, arg)
            }
        }
    }

    companion object {
        private const val ON_ANY_ERROR_MESSAGE = "ON_ANY must not been send by anybody"

        // Returns the cached callback info for the class, creating it when missing.
        private fun callbackInfo(klass: Class<*>): b_2 {
            val cache = d_2.c
            return cache.a.get(klass) as b_2? ?: cache.a(klass, null)
        }
    }
}
