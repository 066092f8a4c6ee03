/*
 * Inflates the fragment_rate layout through data binding and casts the result to the intro binding
 * type. The companion keeps one shared instance to pass wherever a binding factory function is
 * expected.
 */
package app.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil as BindingInflaterUtil
import com.bf.aidoll.R
import app.binding.IntroBaseBinding as FragmentRateBinding

class RateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRateBinding {
        return BindingInflaterUtil.inflate(inflater, R.layout.fragment_rate, parent, attachToParent, null) as FragmentRateBinding
    }

    companion object {
        val inflater = RateBindingInflater()
    }
}
