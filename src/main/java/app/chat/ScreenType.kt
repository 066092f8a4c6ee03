/*
 * Each constant holds the navigation-graph id that Screen hands to NavController, so a new screen
 * needs a constant with its destination id from the generated R class.
 */
package app.chat

import com.bf.aidoll.R

/** The app's screens, each with its destination in the navigation graph. */
enum class ScreenType(val destination: Int) {
    ARTICLE(R.id.articleFragment),
    ASSISTANT(R.id.assistantFragment),
    CAMERA(R.id.cameraFragment),
    COLLECTION(R.id.collectionFragment),
    COLLECTION_DETAIL(R.id.collectionDetailFragment),
    DETAIL(R.id.detailFragment),
    ENHANCED(R.id.enhancedFragment),
    ENHANCED_DETAIL(R.id.lormeNoFragment),
    FLASH_SALE(R.id.flashSaleFragment),
    HOME(R.id.homeFragment),
    IAP(R.id.iapFragment),
    LOADING(R.id.loadingFragment),
    SETTINGS(R.id.settingFragment),
}
