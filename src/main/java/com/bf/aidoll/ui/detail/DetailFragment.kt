/*
 * Shows one doll's details from the doll and product list that DetailStateSupplier hands out, read
 * lazily once and then kept. setupObservers fills the binding and the product list and, unless
 * fromLocal is true, creates the view model and starts DetailLoadCoroutine on the IO dispatcher.
 * Buttons, the toolbar and system back are wired to helper objects built from this fragment and a
 * number, which reach back in through the public accessors at the bottom. Leaving goes through
 * leaveScreen, which resets AppState and pops back to Home, or to the loading screen when that
 * fails.
 */
package com.bf.aidoll.ui.detail

import app.ui.adapter.ItemAdapter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.actions.ActionClickListener
import app.hilt.fragments.HiltBaseFragment
import detailui.CollectStateCoroutine
import com.bf.aidoll.R
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.ui_platform.UIDoll
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DollDetailBindingBase as FragmentDollDetailBinding
import detailui.DetailStateSupplier
import detailui.DetailFragmentAction
import detailui.DescriptionToggleAction
import detailui.DetailActionHandler
import app.placement.tryShow
import detailui.DetailLoadCoroutine
import app.extensions.setOnSingleClickListener
import detailui.DetailViewModel
import app.dialog.LoadingDialog
import coil.load as loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ScreenNavigator
import app.chat.Screen
import state.AppState

/**
 * Hilt entry point. The view binding comes from DetailBindingInflater through
 * HiltBaseFragment type 2.
 */
@AndroidEntryPoint
class DetailFragment : HiltBaseFragment<FragmentDollDetailBinding>(2) {

    private var adapter: ItemAdapter? = null
    var isScrolled = false
    private val viewModel: DetailViewModel by viewModels()

    /**
     * Read through homeScreen, so leaveScreen tries this destination first.
     */
    val remotePlacement = lazy { DetailStateSupplier.home() as Screen }

    /**
     * Returned by detailPlacement.
     */
    val fallbackPlacement = lazy { DetailStateSupplier.camera() as Screen }

    /**
     * Tried by leaveScreen only after popping to Home reports failure.
     */
    private val loadingScreen: Screen by lazy { DetailStateSupplier.loading() as Screen }

    val assistantPlacement = lazy { DetailStateSupplier.assistant() as Screen }

    val localPlacement = lazy { DetailStateSupplier.home() as Screen }

    /**
     * Evaluated once on first read; when true, setupObservers hides reCap and starts no load, and
     * leaveScreen only resets AppState and goes back.
     */
    private val fromLocal: Boolean by lazy { DetailFragmentAction(this, 0)() as Boolean }

    private val currentDoll: UIDoll? by lazy { DetailStateSupplier.currentDoll() as UIDoll? }

    /**
     * The cast is unchecked, so a list holding other element types fails only when one of its
     * elements is read as a Product.
     */
    @Suppress("UNCHECKED_CAST")
    private val products: List<Product> by lazy { DetailStateSupplier.products() as List<Product> }

    val loadingDialog = LoadingDialog()

    private val uiDoll: UIDoll?
        get() = currentDoll

    private val isFromCache: Boolean
        get() = fromLocal

    override fun setupViews() {
        binding.apply {
            showMore.setOnSingleClickListener(DescriptionToggleAction(this@DetailFragment, this))
            reCap.setOnSingleClickListener(DetailActionHandler(this@DetailFragment, 0))
            chat.setOnSingleClickListener(DetailActionHandler(this@DetailFragment, 1))
            addCollection.setOnSingleClickListener(DetailActionHandler(this@DetailFragment, 3))
        }
    }

    override fun setupListeners() {
        // Runs in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CollectStateCoroutine(this@DetailFragment) }
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Detail")
        mainActivity.toolbar.apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener(ActionClickListener(this@DetailFragment, 4))
        }
        mainActivity.setIconDrawable(ResourcesCompat.getDrawable(resources, R.drawable.home_menu, null))
        // The activity's action button runs DetailFragmentAction 3 while this screen is shown.
        mainActivity.setButtonAction { DetailFragmentAction(this@DetailFragment, 3)() }
        ScreenNavigator.onBackPressed(this@DetailFragment, requireActivity(), DetailFragmentAction(this@DetailFragment, 4))
    }

    override fun setupObservers() {
        binding.apply {
            try {
                val thumbnail = uiDoll?.doll?.listProduct?.firstOrNull()?.thumbnail
                // An exception while loading goes to the catch, which shows the placeholder
                // drawable instead.
                image.loadImage(thumbnail)
            } catch (e: Exception) {
                image.loadImage(R.drawable.doll_placeholder)
            }
            name.setText(uiDoll?.doll?.productName)
            nameInfo.setText(uiDoll?.doll?.productName)
            description.setText(uiDoll?.doll?.description)
            material.setText(uiDoll?.doll?.material)
            suitable.setText(uiDoll?.doll?.suitable)
            period.setText(uiDoll?.doll?.timePeriod)
            // Missing prices show as 0.0, e.g. minPrice null and maxPrice 12.5 give the price
            // string built from "0.0" and "12.5".
            val minPrice = uiDoll?.doll?.minPrice ?: 0.0
            val maxPrice = uiDoll?.doll?.maxPrice ?: 0.0
            price.setText(
                getString(
                    R.string.price_input,
                    minPrice.toString(),
                    maxPrice.toString()
                )
            )
            // A new adapter is built on each call, and item clicks go to DetailActionHandler 4.
            adapter = ItemAdapter(
                products,
                DetailActionHandler(this@DetailFragment, 4)
            )
            productRv.apply {
                // Tells the RecyclerView that its own size does not depend on the adapter's
                // contents.
                setHasFixedSize(true)
                adapter = this@DetailFragment.adapter
            }
            reCap.visibility = if (!isFromCache) View.VISIBLE else View.GONE
        }
        // Cached dolls stop here, before the view model is touched or any load starts.
        if (isFromCache) {
            return
        }
        // Hilt makes the view model on the main thread only: it is made here, before the IO work uses it.
        viewModel()
        // Uses the fragment's lifecycleScope, not the view's, so the load outlives a view
        // recreation and ends only with the fragment.
        lifecycleScope.launch(Dispatchers.IO) { DetailLoadCoroutine(this@DetailFragment) }
    }

    override fun onDestroyView() {
        // Shared state is cleared each time the view goes, before the base class tears down.
        AppState.reset()
        super.onDestroyView()
    }

    private val homeScreen: Screen
        get() = remotePlacement.value

    fun leaveScreen() {
        val activity = mainActivity
        // Launched in the activity's scope on IO, so this work is not cancelled when the fragment
        // leaves.
        activity.lifecycleScope.launch(Dispatchers.IO) { CollectStateCoroutine(this@DetailFragment) }

        // A cached doll is dropped and the screen just goes back.
        if (isFromCache) {
            AppState.reset()
            navigator.goBack()
            return
        }
        // The loading screen is only tried when Home cannot be reached.
        try {
            AppState.reset()
            // A false result throws only to jump into the catch; e.g. Home not reachable means the
            // loading screen is tried, and that second result is ignored.
            if (!homeScreen.tryShow(
                    navigator,
                    true
                )
            ) {
                throw NoSuchFieldException()
            }
        } catch (e: NoSuchFieldException) {
            loadingScreen.tryShow(
                navigator,
                true
            )
        }
    }

    /**
     * These let the helper classes reach the view model, doll and cache flag, which are private
     * here.
     */
    fun viewModel() = viewModel

    fun doll() = uiDoll

    fun isFromLocal() = isFromCache

    /** True while the description shows in full. */
    var isExpanded = false

    /** The re-scan's destination: the camera. */
    fun detailPlacement() = fallbackPlacement.value

    /** System back. */
    fun onSystemBack() = leaveScreen()

    /** The toolbar's back arrow. */
    fun onActionButtonClick() = leaveScreen()
}
