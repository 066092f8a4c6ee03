/*
 * Runs one of many single-argument callbacks against a captured receiver, with kind choosing the
 * branch and p1 as the call's argument. Most branches act for their side effects and return Unit,
 * while kinds 4, 5, 6, 10, 11 and 12 compute and return a value: a new observer, a state object, a
 * Boolean or a string. Each branch casts both receiver and argument to its own types, so a
 * mismatch fails with a ClassCastException when invoked.
 */
package app.listener

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.CheckableItemBindingBase
import app.camera.CameraSession
import app.camerax.CameraXState
import app.common.ContextUtils
import app.datastore.DataStoreImpl
import app.datastore.FinalState
import app.dialog.CollectionDialog
import app.dialog.DollDialog
import app.holder.CollectionHolder
import app.input.InputFragment
import app.main.MainActivityAction
import app.navigation.BackStackEntry
import app.navigation.fragment.EntryLifecycleObserver
import app.navigation.fragment.FragmentNavigator
import app.sync.Disposable
import com.bf.aidoll.MainActivity
import com.bf.aidoll.data.ui_platform.UICollection
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Merged single-argument callbacks; [kind] selects the behaviour and [receiver] is the captured object.
 */
class ActionLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch returns directly, so exactly one behaviour runs per call.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as View.OnClickListener?)?.onClick(p1 as View)
                return Unit
            }
            1 -> {
                (receiver as ViewPager2).setCurrentItem((p1 as Number).toInt(), true)
                return Unit
            }
            2 -> {
                (receiver as Function0<*>?)?.invoke()
                return Unit
            }
            3 -> {
                val text = p1 as String
                val viewModel = (receiver as InputFragment).viewModel
                // submit runs on the IO dispatcher inside the view model's scope, so this call
                // returns before the submission finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.submit(text)
                }
                return Unit
            }
            4 -> {
                // observer that follows the view lifecycle of the given back stack entry
                return EntryLifecycleObserver(0, receiver as FragmentNavigator, p1 as BackStackEntry)
            }
            5 -> {
                // The object from CameraXState.instance is changed in place and returned, not
                // copied, so each call overwrites its camera session and context.
                val state = CameraXState.instance
                state.cameraX = p1 as CameraSession
                state.context = ContextUtils.getApplicationContext(receiver as Context)
                return state
            }
            6 -> {
                return (receiver as CameraSession).appState
            }
            7 -> {
                val collectionDialog = receiver as CollectionDialog
                // The item is deleted before the dialog is dismissed; kind 8 does the same for
                // DollDialog.
                collectionDialog.detail.deleteItem()
                collectionDialog.dismiss()
                return Unit
            }
            8 -> {
                val dollDialog = receiver as DollDialog
                dollDialog.detail.deleteItem()
                dollDialog.dismiss()
                return Unit
            }
            9 -> {
                val checkBox = (receiver as CheckableItemBindingBase).checkBox
                // Flips the current checked state, so two invocations restore the original value.
                checkBox.isChecked = !checkBox.isChecked
                return Unit
            }
            10 -> {
                // Returns true when the argument's roomID equals the holder collection's roomID,
                // so it works as a match predicate.
                return (p1 as UICollection).roomID == (receiver as CollectionHolder).collection.roomID
            }
            11 -> {
                // Uses identity, not equals, so the receiver itself prints as the marker text
                // instead of its own string.
                return if (p1 === receiver) "(this Collection)" else p1.toString()
            }
            12 -> {
                val entry = p1 as Map.Entry<*, *>
                @Suppress("UNCHECKED_CAST")
                val names = receiver as Collection<String?>
                // True when the entry value's transition name is among the receiver's names.
                return names.contains(ViewCompat.getTransitionName(entry.value as View))
            }
            13 -> {
                val error = p1 as Throwable?
                val store = receiver as DataStoreImpl
                // A null error skips the cache update, but the connection is still closed if it
                // was initialized.
                if (error != null) {
                    store.cache.tryUpdate(FinalState(error))
                }
                if (store.connectionDelegate.isInitialized()) {
                    store.connectionDelegate.value.close()
                }
                return Unit
            }
            14 -> {
                val activity = receiver as MainActivity
                MainActivity.showAdOrNavigate(activity, null, MainActivityAction(activity, 2), 7)
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Continuation<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            else -> {
                (receiver as Disposable).onComplete()
                return Unit
            }
        }
    }

}
