/*
 * Adapts PaywallBaseBinding.inflate to a three-argument inflater function, casting its result to
 * the imported binding type. INFLATE_BINDING is one shared instance for callers that need that
 * function.
 */
package app.ui.flashsale

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bf.aidoll.R
import app.binding.PaywallBinding as FragmentFlashSaleBinding
import app.binding.PaywallBaseBinding

class FlashSaleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlashSaleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFlashSaleBinding {
        return PaywallBaseBinding.inflate(
            inflater, group, attachToParent
        ) as FragmentFlashSaleBinding
    }


    companion object {
        val INFLATE_BINDING = FlashSaleBindingInflater()
    }
}
