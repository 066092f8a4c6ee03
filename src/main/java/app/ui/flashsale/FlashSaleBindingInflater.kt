package app.ui.flashsale

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bf.aidoll.R
import com.bf.aidoll.databinding.FragmentFlashSaleBinding
import androidx.databinding.ViewDataBinding

class FlashSaleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlashSaleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFlashSaleBinding {
        // A static read that makes sure the binding class is initialised
        FragmentFlashSaleBinding.numViews
        // The result is cast to FragmentFlashSaleBinding, so the layout passed here must stay
        // fragment_flash_sale for that cast to hold.
        return ViewDataBinding.inflateInternal<ViewDataBinding>(
            inflater, R.layout.fragment_flash_sale, group, attachToParent, null
        ) as FragmentFlashSaleBinding
    }


    companion object {
        /**
         * One shared instance is enough because the class holds no state.
         */
        val INFLATE_BINDING = FlashSaleBindingInflater()
    }
}
