/*
 * Handles the detail view model's dialog events, acting only on DONE, and ends the save that
 * DetailActionHandler started. It dismisses the loading dialog, shows a SuccessDialog when a
 * selection was pending and the doll has a product name, and empties pendingItems in every case.
 */
package detailui

import app.dialog.SuccessDialog
import event.DialogEvent
import com.bf.aidoll.R
import com.bf.aidoll.ui.detail.DetailFragment
import kotlinx.coroutines.flow.FlowCollector

/** On [DialogEvent.DONE] hides the progress dialog, reports success and clears the selection. */
class DoneStateCollector(val fragment: DetailFragment) : FlowCollector<DialogEvent> {
    override suspend fun emit(value: DialogEvent) {
        if (value == DialogEvent.DONE) {
            // Exceptions are printed and swallowed, so emit returns normally and collection
            // continues.
            try {
                fragment.loadingDialog.dismiss()
                if (fragment.viewModel().pendingItems.isEmpty()) {
                    fragment.viewModel().pendingItems.clear()
                } else {
                    val uiDoll = fragment.doll()
                    if (uiDoll != null) {
                        val doll = uiDoll.doll
                        if (doll != null) {
                            val productName = doll.productName
                            if (productName != null) {
                                val string = fragment.getString(
                                    if (fragment.isFromLocal()) {
                                        R.string.move_success
                                    } else {
                                        R.string.add_success
                                    },
                                )
                                val dlg = SuccessDialog(
                                    productName,
                                    string,
                                )
                                dlg.show(fragment.childFragmentManager, "SuccessDialog")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after any exception too, so the next selection is compared against an empty
                // list.
                fragment.viewModel().pendingItems.clear()
            }
        }
    }
}
