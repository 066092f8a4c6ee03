/*
 * Lists the dolls of the collection chosen elsewhere, read once from AppState.selectedCollection.
 * initData copies the holder's dolls into an ItemAdapter and shows the empty layout when there are
 * none; tapping that layout opens the camera screen. The toolbar shows the collection's name,
 * falling back to "Detail". The toolbar's back and system back both run ActionClickListener with
 * code 3. UI events from the view model are collected while the view exists.
 */
package com.bf.aidoll.ui.collection_detail

import app.ui.adapter.ItemAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.actions.ActionClickListener
import app.adapter.ViewBridge
import app.hilt.fragments.HiltBaseFragment
import navigation.ScreenNavigator
import app.chat.Screen
import app.chat.ScreenType
import app.collection.CollectionHolder
import app.collection.UiEventCollector
import com.bf.aidoll.AppResources
import common.Helpers
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NoItemListBindingBase
import detail.CollectionDetailViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch
import state.AppState

@AndroidEntryPoint
class CollectionDetailFragment : HiltBaseFragment<NoItemListBindingBase>(1) {

    /**
     * Null until initData builds it; rebuilt each time initData runs.
     */
    var itemAdapter: ItemAdapter? = null
    /** The collection opened from the Collections page. */
    val collectionLazy = Helpers.lazySync { AppState.selectedCollection }
    val viewModel: CollectionDetailViewModel by viewModels()

    /** Where a tapped doll opens. */
    val detailScreen = Helpers.lazySync { Screen(ScreenType.DETAIL) }

    fun collectionHolder(): CollectionHolder? {
        // Nullable cast; a selection that is neither null nor a CollectionHolder throws
        // ClassCastException.
        return collectionLazy.value as CollectionHolder?
    }

    override fun initListeners() {
        val binding = binding()
        binding.noItemLayout.listener = { Screen(ScreenType.CAMERA).navigate(navigator) }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect(UiEventCollector(this@CollectionDetailFragment, 3)) }
    }

    override fun initViews() {
        mainActivity().setBarsVisible(true, false)
        // Show the collection name as the toolbar title
        val activity = mainActivity()
        // Any null link in the chain, from the holder down to the name, falls back to "Detail".
        val name = collectionHolder()?.collection?.collection?.name ?: "Detail"
        activity.setToolbarTitle(name)

        val toolbar = mainActivity().toolbar
        toolbar.setNavigationIcon(AppResources.drawable.ic_left_arrow)
        toolbar.setNavigationOnClickListener(ActionClickListener(this, 3))
    }

    /** System back leaves like the toolbar's back; registered after the base fragment's own. */
    override fun onScreenVisible() {
        ScreenNavigator.onBackPressed(this, requireActivity()) { ActionClickListener(this, 3).onClick(null) }
    }

    override fun initData() {
        val binding = binding()
        val holder = collectionHolder()
        itemAdapter = ItemAdapter(
            if (holder != null) ArrayList(holder.dolls) else ArrayList(),
            ViewBridge(this, 12),
            '\u0000'
        )
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = itemAdapter
        val noItemLayout = binding().noItemLayout
        val items = collectionHolder()?.dolls
        // Example: a null holder or an empty dolls list shows the empty layout; a collection with
        // three dolls hides it.
        noItemLayout.visibility = if (items != null && !items.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: CollectionDetailFragment): CollectionDetailViewModel {
            return fragment.viewModel
        }
    }
}
