/*
 * Action sheet for one doll with move, delete and cancel. Move opens SelectCollectionDialog from a
 * CollectionDetailFragment, set up with the doll and, when AppState holds one, the selected
 * collection. Delete goes to ActionLambda kind 8. When movable is false, the move button and its
 * divider are both hidden, so only delete and cancel remain. As in the other sheets, the binding
 * is stored in onCreateView and the window made transparent in onStart.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemRowBindingBase
import app.collection.CollectionHolder
import app.detail.DetailHolder
import app.listener.ActionLambda
import app.select.RoomSelectLambda
import state.AppState
import app.extensions.setOnSingleClickListener
import com.bf.aidoll.AppResources
import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * movable is fixed when the sheet is built and is read only once, when the view is set up.
 */
class DollDialog(
    val detail: DetailHolder,
    private val movable: Boolean
) : BottomSheetDialogFragment() {
    private lateinit var binding: ItemRowBindingBase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), AppResources.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemRowBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.moveButton.setOnClickListener {
            when (detail.kind) {
                // Kinds 5 and 6 only close the sheet
                5, 6 -> {}

                else -> {
                    // For every other kind, the fragment must be a CollectionDetailFragment, or
                    // the cast throws.
                    val fragment = detail.fragment as CollectionDetailFragment
                    val id = fragment.collectionHolder()?.collection?.roomID
                    // When the fragment has no collection or no roomID, no selection dialog opens,
                    // but the sheet still closes.
                    if (id != null) {
                        // RoomSelectLambda receives the fragment, the doll and the current room
                        // id, and serves as the selection callback.
                        val dialog = SelectCollectionDialog(
                            RoomSelectLambda(fragment, detail.item as UIDoll, id)
                        )
                        // The doll is handed over so collections already holding it are left out.
                        dialog.doll = detail.item as UIDoll
                        // The cast to a nullable type lets a null selection through, leaving
                        // dialog.collection as it was, but a value of any other type throws.
                        val collections = (AppState.selectedCollection as CollectionHolder?)?.collection
                        if (collections != null) {
                            dialog.collection = collections
                        }
                        dialog.show(
                            fragment.childFragmentManager,
                            "SelectCollectionDialog"
                        )
                    }
                }
            }
            // This runs after every branch, including when id was null.
            dismiss()
        }

        binding.deleteButton.setOnSingleClickListener(ActionLambda(this, 8))

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // A hidden move button cannot be clicked, so its listener only matters when movable is
        // true.
        binding.moveButton.visibility = if (movable) View.VISIBLE else View.GONE
        binding.divider.visibility = if (movable) View.VISIBLE else View.GONE
    }
}
