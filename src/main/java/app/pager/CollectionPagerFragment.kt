/*
 * Lists the doll collections of a view model that this fragment shares with its parent fragment.
 * The layout is inflated in onCreateView and wired in onViewCreated. An empty-state layout appears
 * when there are no collections, and its listener opens the add-collection dialog. onViewCreated
 * then starts collecting state for the life of the view. On every resume, the total doll count is
 * reported to the parent CollectionFragment.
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
import app.binding.CountryListBindingBase
import app.chat.Screen
import app.collection.CollectionViewModel
import app.ui.adapter.ItemAdapter
import com.bf.aidoll.ui.collection.CollectionFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionPagerFragment : Fragment() {
    // Shared with the parent fragment
    val viewModel: CollectionViewModel by viewModels(ownerProducer = { CollectionParentAction(this, 2).invoke() as Fragment })
    lateinit var adapter: ItemAdapter
    /**
     * Assigned in onCreateView, so onViewCreated relies on that call coming first; reading it
     * earlier throws.
     */
    lateinit var binding: CountryListBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CountryListBindingBase.inflate(inflater, container, false).also { binding = it }.getRoot()
    }

    /**
     * Resolved lazily on first use, after the fragment is attached, because requireParentFragment
     * throws when there is no parent; the cast throws if the parent is not a CollectionFragment.
     */
    val collectionFragment: CollectionFragment by lazy { CollectionParentAction(this, 1).invoke() as CollectionFragment }
    /**
     * Mode 0 of the factory, so this is a COLLECTION_DETAIL screen.
     */
    val detailsPage: Screen by lazy { CollectionPageFactory.collectionDetail.invoke() }

    override fun onResume() {
        super.onResume()
        // The count is the doll total across all collections, e.g. collections holding 2 and 3 dolls give 5.
        collectionFragment.updateCount(viewModel.collections.sumOf { it.dolls.size })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The empty state is decided once, from the collections present when the view is
            // created.
            noItemLayout.visibility = if (viewModel.collections.isEmpty()) View.VISIBLE else View.GONE
            noItemLayout.listener = CollectionParentAction(this@CollectionPagerFragment, 0)
            // The adapter is handed the view model's own collections list.
            adapter = ItemAdapter(viewModel.collections, ViewBridge(this@CollectionPagerFragment, 9))
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@CollectionPagerFragment.adapter
                // The bottom padding together with clipToPadding false lets the last items scroll
                // up out of the padded area and still be drawn there.
                setPadding(
                    0, 0, 0,
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                )
                clipToPadding = false
            }
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed rather than
        // when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { CollectionObserver(this@CollectionPagerFragment).observe() }
    }
}
