/*
 * Bottom sheet where the user picks collections for a doll. When its view is created, it starts a
 * collection fetch on the shared view model. It then drops collections that already hold the doll
 * and lists a copy of the rest. The done button passes the checked ones to onDone and closes the
 * sheet. The fetch runs in the view model's scope under currentJob, while the event collector runs
 * in the view's lifecycle scope.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.collection.UiEventCollector
import app.collection.viewmodel.CollectionViewModel
import app.collection.viewmodel.FetchCollectionsAction
import app.binding.ListPageBindingBase
import app.ui.adapter.ItemAdapter
import app.extensions.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class SelectCollectionDialog(
    val onDone: (List<UICollection>) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Shares the view model with the parent fragment, whose Hilt factory builds it, so this dialog
    // must be shown from a child fragment manager, or the lookup throws.
    val viewModel: CollectionViewModel by viewModels({ requireParentFragment() })
    // Set in onViewCreated, so done() only works after the view exists.
    lateinit var adapter: ItemAdapter
    lateinit var binding: ListPageBindingBase
    // Must be set before onViewCreated runs to filter the list.
    var doll: UIDoll? = null
    var collection: UICollection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListPageBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    // Opens the sheet fully, and because skipCollapsed is true, dragging it down hides it instead
    // of leaving it at a peek height.
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val sheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from(sheet)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

                behavior.skipCollapsed = true

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancels the previous load, then loads the collections again on the IO dispatcher
        val vm = viewModel
        // The job lives on the shared view model and outlives this view, so an earlier fetch may
        // still be waiting; it is cancelled before starting another.
        vm.currentJob?.cancel()
        vm.currentJob = Job()
        vm.viewModelScope.launch(Dispatchers.IO + vm.currentJob!!) {
            // The list comes back as an event that nobody keeps: wait for this dialog's collector below.
            vm.events.subscriptionCount.first { it > 0 }
            FetchCollectionsAction(vm).invoke(this)
        }
        binding.doneButton.setOnClickListener {
            done()
        }
        binding.closeButton.setOnSingleClickListener { dismiss() }
        binding.primaryButton.setOnSingleClickListener {
            // Only a non-empty name is passed on; a null or empty name from the child dialog does
            // nothing.
            AddCollectionDialog{ newName ->
                    if (!newName.isNullOrEmpty()) {
                        CollectionSelectionLambda(this, 1).invoke(newName)
                    }
                }.show(this.childFragmentManager, "CollectionSheet")
        }
        binding.recyclerView.setHasFixedSize(true)
        val collections = viewModel.collections
        doll?.let { d ->
            val filter = DollDuplicateFilter(d)
            // Example: for a doll with roomID 7, any collection holding an item with roomID 7, or
            // with the same non-null productName, is removed.
            collections.removeIf { filter(it) }
        }
        collections.removeIf { collection!=null && !it.dolls.any { item -> item.roomID == collection!!.roomID } }
        // The adapter gets a copy, so later changes to the view model's list don't reach it.
        adapter = ItemAdapter(ArrayList(collections))
        binding.recyclerView.adapter = adapter
        // This collector stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect(UiEventCollector(this@SelectCollectionDialog, 4))
        }
    }

    private fun done() {
        val selected = adapter.getSelectedItem()
        // The checked collections go back to the caller, which saves or moves the doll.
        onDone(selected)
        dismiss()
    }

}
