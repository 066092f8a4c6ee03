/*
 * Shows a transparent bottom-sheet action sheet for the collection held in detail and leads into
 * AddCollectionDialog for renaming. onCreateDialog supplies a BottomSheetDialog with a transparent
 * theme, and onStart clears the window background once the window exists. The binding is set in
 * onCreateView and read in onViewCreated.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ActionSheetBindingBase
import app.collection.CollectionHolder
import app.pager.CollectionPagerFragment
import app.detail.DetailHolder
import androidx.lifecycle.viewModelScope
import app.collection.renameCollection
import app.listener.ActionLambda
import app.extensions.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bf.aidoll.AppResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Action sheet for one collection: the rename button opens AddCollectionDialog, the delete button runs
 * ActionLambda kind 7, and the cancel button only closes the sheet.
 */
class CollectionDialog(
    val detail: DetailHolder
) : BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetBindingBase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent theme replaces the default sheet style, so the layout's own background
        // is what shows.
        return BottomSheetDialog(requireContext(), AppResources.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetBindingBase.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreateDialog because the dialog's window is ready by
        // then; when there is no dialog, nothing happens.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.renameButton.setOnClickListener {
            // Both casts assume detail carries a CollectionHolder from a CollectionPagerFragment;
            // any other pairing throws ClassCastException on click.
            val collection = detail.item as CollectionHolder
            val fragment = detail.fragment as CollectionPagerFragment
            // The rename runs on Dispatchers.IO in the view model's scope, so it does not depend
            // on either dialog still being open.
            AddCollectionDialog { name -> fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { fragment.viewModel.renameCollection(collection, name) } }
                .show(fragment.childFragmentManager, "AddCollectionDialog")
            // This sheet can close right away because the rename sheet is attached to the pager
            // fragment's childFragmentManager, not to this dialog.
            dismiss()
        }

        // Deleting is handed to ActionLambda kind 7, with this dialog as its owner.
        binding.deleteButton.setOnSingleClickListener(ActionLambda(this, 7))

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
