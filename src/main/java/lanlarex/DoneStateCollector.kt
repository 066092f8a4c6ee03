package lanlarex

import app.dialog.SuccessDialog
import app.state.SaveState
import com.bf.aidoll.R
import com.bf.aidoll.ui.detail.DetailFragment
import kotlinx.coroutines.flow.FlowCollector

/** On [SaveState.DONE] hides the progress dialog, reports success and clears the selection. */
class DoneStateCollector(val fragment: DetailFragment) : FlowCollector<SaveState> {
    override suspend fun emit(value: SaveState) {
        // Every other state is ignored.
        if (value == SaveState.DONE) {
            try {
                fragment.selectCollectionDialog.dismiss()
                // With nothing selected, no success dialog is shown.
                if (fragment.viewModel().roomMapper.isEmpty()) {
                    fragment.viewModel().roomMapper.clear()
                } else {
                    val uiDoll = fragment.doll()
                    if (uiDoll != null) {
                        val doll = uiDoll.doll
                        if (doll != null) {
                            val productName = doll.productName
                            if (productName != null) {
                                // The message says moved for dolls from local, added otherwise.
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
                // The selection is always cleared, even when showing the dialog threw.
                fragment.viewModel().roomMapper.clear()
            }
        }
    }
}
