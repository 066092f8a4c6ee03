/*
 * Sets up the best-matches screen. Each time the screen becomes visible it shows the top bar,
 * titles the toolbar and gives it a left-arrow icon that navigates up. The match and suggestion
 * lists are created empty on first use.
 */
package com.bf.aidoll.ui.list_detail

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import app.binding.BestOfferListBaseBinding as CollectionBinding
import listdetail.ListDetailViewModel

class ListDetailFragment : BaseFragment<CollectionBinding>(CollectionBinding::inflate) {

    private val viewModel by viewModels<ListDetailViewModel>()

    private val matches: List<Any> by lazy { emptyList() }

    private val suggestions: List<Any> by lazy { emptyList() }

    override fun setupViews() {
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Best matches")

        val toolbar = mainActivity.toolbar
        toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_left_arrow, null)
        // findNavController is resolved from the clicked toolbar view, so navigateUp acts on
        // whichever controller hosts that view.
        toolbar.setNavigationOnClickListener { it.findNavController().navigateUp() }
    }

    override fun setupObservers() {
        with(binding) {
            matches.toString()
        }
    }

}
