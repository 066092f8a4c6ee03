package com.bf.aidoll.ui.detail

import app.ui.adapter.ItemAdapter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.ActionClickListener
import app.ui.actions.BaseFragment
import lanlarex.CollectStateCoroutine
import com.bf.aidoll.R
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.ui_platform.UIDoll
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDollDetailBinding
import lanlarex.DetailBindingInflater
import detailui.DetailCallbacks
import app.lormeno.DetailClickListener
import detailui.DetailItemActions
import detailui.DetailLazyInits
import detailui.DetailLoadCoroutine
import app.lormeno.DetailPostCoroutine
import detailui.DetailViewModel
import app.dialog.LoadingDialog
import images.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ScreenNavigator
import repository.AssistantChatRepository
import state.AppState
import views.setOnSafeClickListener

/**
 * Hilt entry point. The view binding comes from DetailBindingInflater.INFLATE through
 * BaseFragment.
 */
@AndroidEntryPoint
class DetailFragment : BaseFragment<FragmentDollDetailBinding>(DetailBindingInflater.INFLATE) {

    private var adapter: ItemAdapter? = null
    var isScrolled = false
    private val viewModel: DetailViewModel by viewModels()

    private val homeProvider by lazy(DetailLazyInits.HOME_PROVIDER)

    private val cameraProvider by lazy(DetailLazyInits.CAMERA_PROVIDER)

    private val loadingProvider: AssistantChatRepository by lazy(DetailLazyInits.LOADING_PROVIDER)

    private val assistantProvider: AssistantChatRepository by lazy(DetailLazyInits.ASSISTANT_PROVIDER)

    private val collectionDetailProvider by lazy(DetailLazyInits.COLLECTION_DETAIL_PROVIDER)

    private val mode: Boolean by lazy(DetailCallbacks(this, 0))

    private val bindingProvider: UIDoll? by lazy(DetailLazyInits.BINDING_PROVIDER)

    private val productsProvider: List<Product> by lazy(DetailLazyInits.PRODUCTS_PROVIDER)

    private val loadingDialog = LoadingDialog()

    private val uiDoll: UIDoll?
        get() = bindingProvider

    private val isFromCache: Boolean
        get() = mode

    override fun setupViews() {
        binding.apply {
            showMore.setOnSafeClickListener(DetailClickListener(this@DetailFragment, this))
            reCap.setOnSafeClickListener(DetailItemActions(this@DetailFragment, 0))
            chat.setOnSafeClickListener(DetailItemActions(this@DetailFragment, 1))
            addCollection.setOnSafeClickListener(DetailItemActions(this@DetailFragment, 3))
        }
    }

    override fun setupListeners() {
        viewLifecycleOwner.lifecycleScope.launch(block = DetailPostCoroutine(this@DetailFragment, null))
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setTitleText("Detail")
        mainActivity.getToolbar().apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener(ActionClickListener(this@DetailFragment, 4))
        }
        mainActivity.setHomeMenu(ResourcesCompat.getDrawable(resources, R.drawable.home_menu, null))
        mainActivity.setOnButtonClick(DetailCallbacks(this@DetailFragment, 3))
        ScreenNavigator.onBackPressed(this@DetailFragment, requireActivity(), DetailCallbacks(this@DetailFragment, 4))
    }

    override fun setupObservers() {
        binding.apply {
            try {
                // The thumbnail is taken only from the first product. An empty or null list gives
                // a null thumbnail rather than an exception.
                val thumbnail = uiDoll?.doll?.listProduct?.firstOrNull()?.thumbnail
                image.loadImage(thumbnail)
            } catch (e: Exception) {
                image.loadImage(R.drawable.doll_placeholder)
            }
            tvName.setText(uiDoll?.doll?.productName)
            tvAction.setText(uiDoll?.doll?.productName)
            tvDescription.setText(uiDoll?.doll?.description)
            tvMaterial.setText(uiDoll?.doll?.material)
            tvObject.setText(uiDoll?.doll?.suitable)
            tvYear.setText(uiDoll?.doll?.timePeriod)
            // A missing price becomes 0.0. Double.toString keeps the decimal, so 12.0 and 30.0 are
            // passed to price_input as "12.0" and "30.0".
            val minPrice = uiDoll?.doll?.minPrice ?: 0.0
            val maxPrice = uiDoll?.doll?.maxPrice ?: 0.0
            tvPriceRange.setText(
                getString(
                    R.string.price_input,
                    minPrice.toString(),
                    maxPrice.toString()
                )
            )
            adapter = ItemAdapter(
                productsProvider,
                DetailItemActions(this@DetailFragment, 4)
            )
            rvProducts.apply {
                setHasFixedSize(true)
                adapter = this@DetailFragment.adapter
            }
            // The recap action is shown only when the doll did not come from the cache.
            reCap.visibility = if (!isFromCache) View.VISIBLE else View.GONE
        }
        // Cached dolls skip the load below. Their fields and products come entirely from the lazy
        // providers.
        if (isFromCache) {
            return
        }
        // This uses the fragment's scope on Dispatchers.IO, not the view's, so it is not cancelled
        // by onDestroyView alone.
        lifecycleScope.launch(Dispatchers.IO, block = DetailLoadCoroutine(this@DetailFragment, null))
    }

    override fun onDestroyView() {
        // Shared state is cleared before the base class tears down the view.
        AppState.reset()
        super.onDestroyView()
    }

    private val interstitialAd: AssistantChatRepository
        get() = assistantProvider

    fun navigateWithAd() {
        val activity = mainActivity
        // Runs on the activity's scope so it keeps running after this fragment leaves.
        activity.lifecycleScope.launch(Dispatchers.IO, block = CollectStateCoroutine(activity, null))

        // A cached doll clears cachedDoll and moves on without showing either ad.
        if (isFromCache) {
            AppState.cachedDoll = null
            navigator.onNext()
            return
        }
        // The second ad source is only tried when the first one cannot be shown.
        try {
            AppState.reset()
            if (!interstitialAd.tryShow(
                    navigator,
                    true
                )
            ) {
                // The exception is only a jump to the fallback. A NoSuchFieldException thrown by
                // tryShow itself also lands there, while any other exception propagates.
                throw NoSuchFieldException()
            }
        } catch (e: NoSuchFieldException) {
            loadingProvider.tryShow(
                navigator,
                true
            )
        }
    }
}
