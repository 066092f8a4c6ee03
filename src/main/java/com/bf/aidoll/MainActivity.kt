/*
 * Hosts the main UI. onCreate inflates the binding, wires the toolbar and bottom navigation to the
 * NavController of the nav host fragment, and starts Firebase Remote Config, IronSource/LevelPlay
 * ads and Play Billing. Actions are gated through showPaywall, which reads AppState and either
 * runs the action or shows a paywall screen. Billing results come back through onBillingEvent,
 * which recomputes pro status with hasActivePurchase and publishes it, and product availability,
 * through LiveData. binding and billingHelper are lateinit and assigned in onCreate, so the other
 * members that use them must not be called before it.
 */
package com.bf.aidoll

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.google.android.material.navigation.NavigationBarView
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest

import dagger.hilt.android.AndroidEntryPoint

import app.dispatch.MultiDispatcher
import app.listener.ActionLambda

import ads.AdCloseHandler
import ads.RewardedAdListener

import app.main.InitialStateProvider
import app.main.LazyInitializer
import app.main.MainNavigationCallbacks
import app.main.NavDestinationListener
import app.main.SettingsSyncCoroutine

import billing.BillingEvent
import billing.BillingEventListener
import billing.BillingHelper

import app.binding.MainBinding2 as ActivityMainBinding

import insets.BarsInsetsListener

import java.time.LocalDateTime
import java.time.ZoneOffset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import nav.show

import state.AppState

import remote.RemoteConfigHolder

import app.chat.Screen

import media.BitmapFileHelper as ImageStorage

import ui.applyPressScaleExt

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity(), BillingEventListener  {
    companion object Constants {
        const val requestCode = 0

        init {
            // Runs in the companion initializer, so the native library is loaded when MainActivity
            // is first initialized, before any instance exists.
            System.loadLibrary("aidoll")
        }

        /**
         * The default-argument form of [showPaywall] that callers use: bits 1, 2, 4 and 8 of [mask]
         * leave fragment, continueWithAds, showSale and onBlock at their defaults. A given flag comes
         * as [action] (null for false); otherwise [action] is the block to run.
         */
        @JvmStatic
        fun showAdOrNavigate(activity: MainActivity, fragment: Fragment?, action: Any?, mask: Int) {
            // Worked example: mask = 13 (bits 1, 4 and 8) with action = false gives
            // showPaywall(null, false, true, {}), because bit 2 is clear and continueWithAds takes
            // the given flag.
            val given = action as? Boolean ?: false
            @Suppress("UNCHECKED_CAST")
            activity.showPaywall(
                if (mask and 1 != 0) null else fragment,
                if (mask and 2 != 0) true else given,
                if (mask and 4 != 0) true else given,
                if (mask and 8 != 0) ({}) else ({ (action as () -> Any?).invoke() })
            )
        }
    }

    lateinit var binding: ActivityMainBinding
    lateinit var adHelper: AdCloseHandler
    lateinit var billingHelper: BillingHelper
    /**
     * Posted from onBillingEvent, which may run off the main thread, so observers receive it on
     * the main thread.
     */
    val proStatus = MutableLiveData<Boolean>()
    val productsLoaded = MutableLiveData<Boolean>()

    val homeScreen by lazy(InitialStateProvider.homeScreen)
    val collectionScreen by lazy(InitialStateProvider.collectionScreen)
    val loadingScreen by lazy(InitialStateProvider.loadingScreen)
    val cameraScreen by lazy(InitialStateProvider.cameraScreen)
    val iapViewModel: Screen by lazy(InitialStateProvider.iapScreen)
    val flashSaleViewModel: Screen by lazy(InitialStateProvider.flashSaleScreen)

    /**
     * Resolved on first use from the fragment manager, so the first access must come after
     * setContentView has created the nav host fragment.
     */
    val navController: NavController by lazy(NavControllerInitializer(this))
    val cacheStore: ImageStorage by lazy(InitialStateProvider.cacheStore)
    val imageCropLauncher by lazy(LazyInitializer(this, 0))

    /**
     * Registered as property initializers, so both launchers exist before the activity is started,
     * as registerForActivityResult requires.
     */
    val pickPhotoLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), MainNavigationCallbacks(this,1)::onActivityResult)
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainNavigationCallbacks(this,2)::onActivityResult)

    val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Shows the paywall (or the flash sale paywall while a sale is running) unless the user is
     * already pro, in which case [onBlock] runs right away. When the user may continue with ads,
     * [onBlock] runs once the paywall reports back a "continue_with_ads" result.
     */
    fun showPaywall(
        fragment: Fragment? = null,
        continueWithAds: Boolean = true,
        showSale: Boolean = true,
        onBlock: () -> Unit = {}
    ) {
        if (AppState.isPro) {
            onBlock()
        } else {
            // UTC epoch seconds, compared against AppState.serverTime: with now = 1000, a
            // serverTime of 1500 counts as a running sale, and 900 does not.
            val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
            // Only below the free limit does the paywall get the continue_with_ads argument and a
            // result listener; at or above it, onBlock is never run from here.
            if (AppState.firstCount < AppState.freeLimit) {
                val bundle = Bundle()
                bundle.putBoolean("continue_with_ads", continueWithAds)
                if (AppState.isSaleEnabled && AppState.serverTime > now && showSale) {
                    flashSaleViewModel.show(navController, args = bundle)
                } else {
                    iapViewModel.show(navController, args = bundle)
                }
                if (continueWithAds) {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
                    // With no fragment given, the first child of the nav host is used, so at least
                    // one child fragment must exist at this point.
                    val target = fragment ?: navHostFragment.childFragmentManager.fragments.first()
                    // The listener is tied to the target's lifecycle, so onBlock runs only if that
                    // fragment is still alive when the paywall sets the "continue_with_ads"
                    // result.
                    target.parentFragmentManager.setFragmentResultListener("continue_with_ads", target) { _, _ ->
                        onBlock()
                    }
                }
            } else if (AppState.isSaleEnabled && AppState.serverTime > now && showSale) {
                flashSaleViewModel.show(navController)
            } else {
                iapViewModel.show(navController)
            }
        }
    }

    fun setIconDrawable(drawable: Drawable?) {
        binding.headerImage.setImageDrawable(drawable)
    }

    fun setButtonAction(onClick: (() -> Unit)?) {
        // Both the header image and the description text share one action; a null onClick leaves
        // the press effect in place but makes taps do nothing.
        binding.headerImage.applyPressScaleExt { onClick?.invoke() }
        binding.descText.applyPressScaleExt { onClick?.invoke() }
    }

    fun setToolbarTitle(title: String?) {
        binding.titleText.text = title
    }

    fun shareImage(bitmap: Bitmap) {
        val file = ImageStorage.saveBitmapToCache(this, bitmap)
        if (file != null) {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException. If the bitmap could not be cached,
            // nothing is shared.
            val uri = FileProvider.getUriForFile(this, "com.bf.aidoll.product.fileprovider", file)
            if (uri != null) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Grants the receiving app read access to the content URI for the duration of the
                // share.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, contentResolver.getType(uri))
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/png"
                startActivity(Intent.createChooser(intent, "Choose an app"))
            }
        }
    }

    fun setBarsVisible(visible: Boolean, fabvisible: Boolean){
        var toolBar = binding.toolbar
        var appBarLayout = binding.appBar
        var navView = binding.bottomNavigation
        var navBottomBar = binding.bottomAppBar
        var fabSettings = binding.fab

        // Replaces the insets listener installed in onCreate on every call, so inset handling
        // follows the latest visible flag.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, BarsInsetsListener(visible, this))

        if (!visible) {
            toolBar.visibility = View.GONE
            appBarLayout.visibility = View.GONE
        } else {
            toolBar.visibility = View.VISIBLE
            appBarLayout.visibility = View.VISIBLE
        }
        if(!fabvisible){
            navBottomBar.visibility = View.GONE
            fabSettings.visibility = View.GONE
            navView.visibility = View.GONE
            val params = fabSettings.layoutParams as CoordinatorLayout.LayoutParams
            // With the bottom navigation gone, the anchor is cleared so the button is not laid out
            // against a hidden view. The layout params are reassigned so the change takes effect.
            params.anchorId =View.NO_ID
            fabSettings.layoutParams = params

        } else {
            navBottomBar.visibility = View.VISIBLE
            fabSettings.visibility = View.VISIBLE
            navView.visibility = View.VISIBLE
            fabSettings.show()
            val params = fabSettings.layoutParams as CoordinatorLayout.LayoutParams
            // Re-anchors the button to the bottom navigation once it is visible again.
            params.anchorId =binding.bottomNavigation.id
            fabSettings.layoutParams = params
        }
    }

    val remoteConfigHolder = RemoteConfigHolder(16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before navController is touched, because
        // the nav host fragment is created by setContentView.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val navView: NavigationBarView = binding.bottomNavigation
        navView.itemIconTintList = null


        // Home and collection are top-level destinations, so the action bar shows no Up button on
        // them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home,
                R.id.navigation_collection
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        navView.setOnItemReselectedListener(MainNavigationCallbacks(this,3))
        // Set after setupWithNavController, so it replaces the selection listener that call
        // installed and item selection goes through MainNavigationCallbacks.
        navView.setOnItemSelectedListener(MainNavigationCallbacks(this,4))

        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        binding.fab.applyPressScaleExt(ActionLambda(this, 14))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainNavigationCallbacks(this, 0))
        // The window draws behind the system bars, and the insets listener above applies the
        // needed padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Passing this as the listener routes billing results into onBillingEvent.
        billingHelper = BillingHelper(this, periodOptions, this)
        val fetchRemoteConfig = LazyInitializer(this,1)
        with(remoteConfigHolder){
            remoteConfig.setDefaultsAsync(remoteMap as Map<String,Any>)
            remoteConfig.setConfigSettingsAsync(fetchSettings as FirebaseRemoteConfigSettings)
            // On success the fetched values are copied into AppState, then the time sync runs.
            (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(MultiDispatcher(0, this, fetchRemoteConfig))
        }
        val adCloseHandler = AdCloseHandler()
        // Both the IronSource and LevelPlay entry points are initialized for interstitial and
        // rewarded formats with the same app key.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO)
        val configBuilder = LevelPlayInitRequest.Builder("YOUR_IRONSOURCE_APP_KEY")
        val adFormats = mutableListOf<LevelPlay.AdFormat>()
        adFormats.add(LevelPlay.AdFormat.INTERSTITIAL)
        adFormats.add(LevelPlay.AdFormat.REWARDED)
        val initRequest = configBuilder.withLegacyAdFormats(adFormats).build()
        LevelPlay.init(this, initRequest, adCloseHandler)
        // Listeners are set before loading so load results reach adCloseHandler.
        IronSource.setLevelPlayInterstitialListener(adCloseHandler)
        IronSource.setLevelPlayRewardedVideoListener(RewardedAdListener(adCloseHandler))
        IntegrationHelper.validateIntegration(this)
        IronSource.loadInterstitial()
        IronSource.loadRewardedVideo()
        // adHelper is only assigned once the ad setup above has run, so it is not usable before
        // onCreate finishes.
        adHelper = adCloseHandler
    }


    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle to IronSource, paired with onResume below.
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Checks the four known SKUs in order and returns true at the first purchase in the PURCHASED
     * state. For example, with a PENDING one_month purchase and a PURCHASED one_year purchase,
     * one_week finds nothing, one_month is skipped and one_year sets the result.
     */
    fun hasActivePurchase(): Boolean {
        var hasActivePurchase = false
        val product = billingHelper
        val skuList = arrayOf("one_week", "one_month", "one_year", "one_year_sale")
        for (cachedSkuId in skuList) {
            // Find the purchase for the cached SKU ID
            var existingPurchase: Purchase? = null
            try {
                // Any exception while reading the purchases is swallowed, so that SKU counts as
                // not purchased.
                existingPurchase = product.purchases.firstOrNull { purchase -> purchase.products.contains(cachedSkuId) }
            } catch (e: Exception) {
            }
            // Check if a matching purchase was found
            if (existingPurchase != null) {
                // Only a purchase that is not pending counts as active
                val isSubscriptionPendingOrInGracePeriod =
                    existingPurchase.purchaseState == Purchase.PurchaseState.PURCHASED
                if (isSubscriptionPendingOrInGracePeriod) {
                    hasActivePurchase = true
                    break // User has an active purchase for at least one of the cached SKUs
                }
            }
        }

        // The settings sync runs on the IO dispatcher, while AppState.isPro is updated
        // synchronously before returning.
        lifecycleScope.launch(Dispatchers.IO, block = SettingsSyncCoroutine(this, hasActivePurchase))
        AppState.isPro = hasActivePurchase

        return hasActivePurchase
    }

    fun purchaseProduct(productName: String){
        val helper = billingHelper
        val productDetails = helper.findProductDetails(productName)
        val billingClient = helper.billingClient
        if (billingClient.isReady && productDetails != null) {
            // Only the first subscription offer is used, and its token is attached only for "subs"
            // products.
            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            if (productDetails.productType == "subs" && offerToken != null) {
                productDetailsParams.setOfferToken(offerToken)
            }
            val productDetailsParamsList = listOf(productDetailsParams.build())
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            val result = billingClient.launchBillingFlow(this, billingFlowParams)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                helper.reportError(BillingEvent.PURCHASE_FAILED, result.debugMessage, result.responseCode)
            }
        } else {
            // The first failing check picks the message: not ready comes before details not
            // queried, which comes before an unknown name. For example, a ready client with
            // queried details but no match for "x" reports the third message.
            helper.reportError(
                BillingEvent.PURCHASE_FAILED,
                if (!billingClient.isReady) "Billing not ready."
                else if (!helper.productDetailsQueried) "SKU details have not been queried yet."
                else "productName $productName not recognized among product details."
            )
        }
    }

    override fun onBillingEvent(event: BillingEvent) {
        when(event){
            BillingEvent.PURCHASE_COMPLETED,
            BillingEvent.PURCHASE_RESTORED,
            BillingEvent.PURCHASE_RESUMED  -> {
                // Completed, restored and resumed purchases all recompute pro status from the
                // current purchase list rather than trusting the event alone.
                val isPro = hasActivePurchase()
                proStatus.postValue(isPro)
            }
            BillingEvent.PRODUCTS_FETCHED -> {
                periodOptions.forEach {
                    // Each id in periodOptions gets an entry, and it stays null when
                    // findProductDetails finds no match. productsLoaded is posted only after the
                    // loop.
                    cache[it] = billingHelper.findProductDetails(it)
                }
                productsLoaded.postValue(true)
            }
            else -> {}
        }
    }

}
