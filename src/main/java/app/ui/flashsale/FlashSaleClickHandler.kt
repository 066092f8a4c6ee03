/*
 * Handles fragment events as one callable chosen by kind: 0 buys the sale product, 1 reports
 * "continue_with_ads" to the parent and goes back, and 2 refreshes prices. Other kinds expect a
 * Boolean argument. Only when it is true do they post a result under "continue_with_ads" carrying
 * isPro, with null treated as false, and then update the fragment.
 */
package app.ui.flashsale

import android.os.Bundle
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment

class FlashSaleClickHandler(val fragment: FlashSaleFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.mainActivity.purchaseProduct(fragment.saleProductId)
            }
            1 -> {
                val result = Bundle()
                result.putBoolean("continue_with_ads", true)
                fragment.parentFragmentManager.setFragmentResult("continue_with_ads", result)
                fragment.navigator.goBack()
            }
            2 -> {
                fragment.updatePrices()
            }
            else -> {
                if (v as Boolean) {
                    val result = Bundle()
                    result.putBoolean("continue_with_premium", fragment.isPro ?: false)
                    fragment.parentFragmentManager.setFragmentResult("continue_with_ads", result)
                    fragment.postUpdate()
                }
            }
        }
        return Unit
    }
}
