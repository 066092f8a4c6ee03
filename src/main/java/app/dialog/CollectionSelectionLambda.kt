/*
 * One Function1 class stands in for several SelectCollectionDialog callbacks, and kind chooses
 * what each invoke does. Kind 2 opens an AddCollectionDialog whose callback is a new kind 1
 * instance, so the typed name reaches AddCollectionAction on an IO coroutine. Kind 0 dismisses the
 * owner, and kinds 3 and up test a CollectionHolder against the owner's collection.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import app.collection.CollectionHolder
import app.collection.viewmodel.AddCollectionAction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionSelectionLambda(
    private val owner: SelectCollectionDialog,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * What value must be depends on kind: a String for 1, a CollectionHolder for 3 and up; any
     * other type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                val name = value as String
                val viewModel = owner.viewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = AddCollectionAction(
                        name,
                        viewModel,
                    )
                )
                // The launched Job is dropped, and this kind returns Unit.
                Unit
            }
            2 -> {
                // The new sheet goes on the owner's parentFragmentManager.
                AddCollectionDialog(CollectionSelectionLambda(owner, 1))
                    .show(owner.parentFragmentManager, "AddCollectionDialog")
            }
            3 -> {
                val holder = value as CollectionHolder
                // When owner.collection is null, the holder's roomID is compared with null.
                holder.collection.roomID == owner.collection?.roomID
            }
            else -> {
                val holder = value as CollectionHolder
                holder.collection.roomID == owner.collection?.roomID
            }
        }
    }
}
