/*
 * Packs many small callbacks into one function object. Each call site builds an ActionLambda with
 * its captured object and a kind, and invoke casts the receiver to the type that kind expects.
 * Most kinds run a side effect and return Unit. Kinds 10, 11 and 12 return a Boolean or a String,
 * so callers use their result as a predicate or a label. A kind paired with the wrong receiver
 * type fails with a ClassCastException when it is invoked, not when it is constructed.
 */
package app.listener

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.CheckableItemBindingBase
import app.dialog.CollectionDialog
import app.dialog.DollDialog
import app.collection.CollectionHolder
import app.collection.createCollection
import app.pager.CollectionPagerFragment
import app.main.LazyInitializer
import com.bf.aidoll.MainActivity
import com.bf.aidoll.data.ui_platform.UICollection
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's single-argument callbacks from the merged ActionLambda.kt (kept outside the build with the library
 * copies); [kind] selects the behaviour and [receiver] is the captured object.
 */
class ActionLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A null receiver makes this a no-op, but value must still be a View.
            0 -> {
                (receiver as View.OnClickListener?)?.onClick(value as View)
                return Unit
            }
            // value may be any Number; it is truncated by toInt and the page change is animated.
            1 -> {
                (receiver as ViewPager2).setCurrentItem((value as Number).toInt(), true)
                return Unit
            }
            // value is ignored and the stored no-argument function runs; a null receiver is
            // skipped.
            2 -> {
                (receiver as Function0<*>?)?.invoke()
                return Unit
            }
            // Submission runs on the IO dispatcher inside viewModelScope, so it is cancelled with
            // the view model rather than the fragment.
            3 -> {
                // The text is cast before the launch, so a value that is not a String fails on the
                // calling thread and nothing is launched.
                val text = value as String
                val viewModel = (receiver as CollectionPagerFragment).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.createCollection(text)
                }
                return Unit
            }
            // Detail is closed before the dialog is dismissed so it runs while the dialog is still
            // attached.
            7 -> {
                val collectionDialog = receiver as CollectionDialog
                collectionDialog.detail.deleteItem()
                collectionDialog.dismiss()
                return Unit
            }
            // Same order as kind 7: close the detail first, then dismiss.
            8 -> {
                val dollDialog = receiver as DollDialog
                dollDialog.detail.deleteItem()
                dollDialog.dismiss()
                return Unit
            }
            // value is ignored. Setting isChecked fires any checked-change listener on the box, so
            // a row tap updates the same state as tapping the box itself.
            9 -> {
                val checkBox = (receiver as CheckableItemBindingBase).checkBox
                checkBox.isChecked = !checkBox.isChecked
                return Unit
            }
            // Collections match by roomID, not identity, so an equal copy from a later load still
            // counts as the same item.
            10 -> {
                return (value as UICollection).roomID == (receiver as CollectionHolder).collection.roomID
            }
            // A collection that contains itself prints a placeholder instead of calling its own
            // toString again, which would recurse without end.
            11 -> {
                return if (value === receiver) "(this Collection)" else value.toString()
            }
            // The entry value must be a View; a view with no transition name matches only if names
            // contains null.
            12 -> {
                val entry = value as Map.Entry<*, *>
                @Suppress("UNCHECKED_CAST")
                val names = receiver as Collection<String?>
                return names.contains(ViewCompat.getTransitionName(entry.value as View))
            }
            // value is ignored. Everything passed to showAdOrNavigate comes from the receiver
            // activity or is fixed here.
            14 -> {
                val activity = receiver as MainActivity
                MainActivity.showAdOrNavigate(activity, null, LazyInitializer(activity, 2), 7)
                return Unit
            }
            // Resumes a suspended coroutine with Unit, ignoring value. A continuation may be
            // resumed only once, so this lambda must fire at most once per suspension.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Continuation<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

}
