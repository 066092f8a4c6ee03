/*
 * Handles both steps of adding a collection by integer code: any non-zero code expects a View and
 * shows the add dialog, and code 0 takes the entered name as a String and creates the collection
 * on the IO dispatcher.
 */
package app.collection

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.AddCollectionDialog
import com.bf.aidoll.ui.collection.CollectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionFragmentCallback(
    private val fragment: CollectionFragment,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (type) {
            0 -> {
                val collectionName = data as String
                val viewModel = fragment.viewModel
                // viewModelScope cancels this work if the ViewModel is cleared first.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.createCollection(collectionName)
                }
            }

            else -> {
                // A non-View argument throws ClassCastException here.
                data as View
                // The dialog reports back through type 0, so a confirmed name reaches
                // createCollection.
                val dialog = AddCollectionDialog(CollectionFragmentCallback(fragment, 0))
                dialog.show(fragment.childFragmentManager, "AddCollectionDialog")
            }
        }
    }
}
