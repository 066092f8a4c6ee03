package app.ui.flashsale

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bf.aidoll.R
import com.bf.aidoll.databinding.FragmentFlashSaleBinding
import q0.c_2
import q0.e_2

class FlashSaleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlashSaleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFlashSaleBinding {
        // Static reads that make sure both classes are initialised
        FragmentFlashSaleBinding.numViews
        c_2.a
        // The result is cast to FragmentFlashSaleBinding, so the layout passed here must stay
        // fragment_flash_sale for that cast to hold.
        return e_2.L(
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
