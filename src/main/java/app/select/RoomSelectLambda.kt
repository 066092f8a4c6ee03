/*
 * Called by the select dialog with the picked collections. It moves the doll off the main thread
 * and then shows a success dialog.
 */
package app.select

import androidx.lifecycle.lifecycleScope
import app.dialog.SuccessDialog
import com.bf.aidoll.R
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Moves [doll] from collection [fromCollectionId] to the collections picked in the select dialog. */
class RoomSelectLambda(
    private val fragment: CollectionDetailFragment,
    private val doll: UIDoll,
    private val fromCollectionId: Long,
) : (List<UICollection>) -> Unit {
    override fun invoke(collections: List<UICollection>) {
        // An empty pick does nothing: no move happens and no success dialog is shown.
        if (collections.isEmpty()) return
        val viewModel = fragment.viewModel
        // The coroutine is tied to the view lifecycle, so leaving the screen cancels the wait and
        // the dialog is never shown.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { viewModel.moveDoll(doll, fromCollectionId, collections) }
            // Runs after withContext returns, back on the lifecycle scope's main dispatcher. A
            // null product name shows an empty title.
            SuccessDialog(doll.doll.productName ?: "", fragment.getString(R.string.move_success))
                .show(fragment.childFragmentManager, "SuccessDialog")
        }
    }
}
