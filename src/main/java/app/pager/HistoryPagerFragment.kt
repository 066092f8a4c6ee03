/*
 * Lists the dolls of a view model that this fragment shares with its parent fragment. It reports
 * their count to the parent CollectionFragment when the view is created and on every resume. An
 * empty-state layout is shown when there are no dolls, and its listener navigates to the camera
 * screen through the parent's navigator. After wiring the view, onViewCreated starts collecting
 * view model state for the life of the view.
 */
package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.ViewBridge
import app.binding.ResultListBindingBase
import app.chat.Screen
import app.collection.CollectionViewModel
import navutils.findNavigator
import app.ui.adapter.ItemAdapter
import com.bf.aidoll.ui.collection.CollectionFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryPagerFragment : Fragment() {
    // Shared with the parent fragment
    val viewModel: CollectionViewModel by viewModels(ownerProducer = { HistoryParentAction(this, 3).invoke() as Fragment })
    lateinit var adapter: ItemAdapter
    /**
     * Assigned in onCreateView; onViewCreated reads it, so that call order is required.
     */
    lateinit var binding: ResultListBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ResultListBindingBase.inflate(inflater, container, false).also { binding = it }.getRoot()
    }

    /**
     * Lazy, so requireParentFragment runs only once the fragment is attached; the cast throws if
     * the parent is not a CollectionFragment.
     */
    val collectionFragment: CollectionFragment by lazy { HistoryParentAction(this, 1).invoke() as CollectionFragment }
    /**
     * The navigator is looked up from the parent fragment, and only on its first use.
     */
    val navigator by lazy { findNavigator(requireParentFragment()) }
    /**
     * Built by the factory's mode 1, a CAMERA screen, which the empty-state listener navigates to.
     */
    val cameraPage: Screen by lazy { CollectionPageFactory.camera.invoke() }
    /**
     * Built by the factory's mode 2, which falls to the DETAIL branch.
     */
    val detailPage: Screen by lazy { CollectionPageFactory.detail.invoke() }

    override fun onResume() {
        super.onResume()
        // The count here is the number of dolls in History.
        collectionFragment.updateCount(viewModel.dolls.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            noItemLayout.visibility = if (viewModel.dolls.isEmpty()) View.VISIBLE else View.GONE
            noItemLayout.listener = HistoryParentAction(this@HistoryPagerFragment, 2)
            // The adapter is handed the view model's own dolls list.
            adapter = ItemAdapter(viewModel.dolls, ViewBridge(this@HistoryPagerFragment, 10), 0)
            collectionFragment.updateCount(viewModel.dolls.size)
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@HistoryPagerFragment.adapter
                // Redraws and remeasures the list after the adapter is attached.
                invalidate()
                requestLayout()
            }
        }
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { HistoryObserver(this@HistoryPagerFragment).observe() }
    }
}
