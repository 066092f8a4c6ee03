package com.bf.aidoll.ui.collection_detail

import app.ui.adapter.ItemAdapter
import android.view.View
import androidx.lifecycle.S_2
import app.ui.actions.ActionClickListener
import app.adapter.ViewBridge
import app.hilt.fragments.HiltBaseFragment
import capture.ScreenNavigator
import collections.CollectionUtils
import app.collection.ViewModelFactoryLambda
import app.collection.ViewModelOwnerLambda
import com.bf.aidoll.AppResources
import common.BitmapCompressor
import concurrency.CoroutineLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NoItemListBindingBase
import detail.DetailCallback
import detail.DetailEventsCollector
import detail.DetailInitializers
import detail.ViewModelHolder
import holders.CollectionHolder
import java.util.ArrayList
import lazyinit.LazyMode
import owners.OwnerProviderLambda
import viewmodels.LazyViewModel

@AndroidEntryPoint
class CollectionDetailFragment : HiltBaseFragment(1) {

    var itemAdapter: ItemAdapter? = null
    val argsLazy = BitmapCompressor.lazySync(DetailInitializers.holderInit)
    val viewModelLazy: LazyViewModel

    init {
        val ownerProducer = DetailCallback(this, 2)
        val owner = BitmapCompressor.lazyWithMode(LazyMode.NONE, OwnerProviderLambda(ownerProducer, 8))
        val viewModelClass = ViewModelHolder::class
        val storeProducer = ViewModelOwnerLambda(owner, 6)
        val extrasProducer = ViewModelOwnerLambda(owner, 7)
        val factoryProducer = ViewModelFactoryLambda(4, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    val extraLazy = BitmapCompressor.lazySync(DetailInitializers.extraInit)

    fun collectionHolder(): CollectionHolder? {
        // Null when the lazy initializer supplies no holder; every caller has to handle that.
        return argsLazy.value as CollectionHolder?
    }

    override fun initListeners() {
        val binding = binding() as NoItemListBindingBase
        binding.noItemLayout.setListener(DetailCallback(this, 0))
    }

    override fun initObservers() {
        CoroutineLauncher.start(S_2.f(viewLifecycleOwner), null, null, DetailEventsCollector(this, null), 3)
    }

    override fun initViews() {
        mainActivity().setupScreen(true, false)
        // Show the collection name as the toolbar title
        val activity = mainActivity()
        // Falls back to "Detail" when the holder, its uiCollection, collection or name is null.
        val name = collectionHolder()?.uiCollection?.collection?.name ?: "Detail"
        activity.setTitleText(name)

        val toolbar = mainActivity().toolbar()
        toolbar.setNavigationIcon(AppResources.drawable.ic_left_arrow)
        toolbar.setNavigationOnClickListener(ActionClickListener(this, 3))
        ScreenNavigator.bindActivityCallback(this, requireActivity(), DetailCallback(this, 1))
    }

    override fun initData() {
        val binding = binding() as NoItemListBindingBase
        val holder = collectionHolder()
        // With no holder the adapter starts on an empty list, so it always has a list to show.
        itemAdapter = ItemAdapter(
            if (holder != null) CollectionUtils.toMutableList(holder.items) else ArrayList(),
            ViewBridge(this, 12),
            '\u0000'
        )
        val recyclerView = binding.recyclerView
        // Tells the list its own size does not depend on item changes, so those changes do not
        // re-measure it.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = itemAdapter
        val noItemLayout = (binding() as NoItemListBindingBase).noItemLayout
        val items = collectionHolder()?.items
        // The empty-state layout shows when the holder, its items or the list itself is missing or
        // empty, and hides otherwise.
        noItemLayout.visibility = if (items != null && !items.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: CollectionDetailFragment): ViewModelHolder {
            return fragment.viewModelLazy.value as ViewModelHolder
        }
    }
}
