/*
 * Inflates the home fragment layout through data binding and returns its binding, imported here as
 * FragmentHomeBinding.
 */
package app.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import app.binding.ArticleIdentifyBaseBinding as FragmentHomeBinding
import com.bf.aidoll.AppResources

class HomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
        val layoutId = AppResources.layout.fragment_home
        // The caller's attach flag is passed through; the final null is the optional binding
        // component.
        return DataBindingUtil.inflate(
            inflater, layoutId, parent, attachToParent, null
        )
    }

    companion object {
        /**
         * One shared instance serves as the inflate function.
         */
        @JvmField
        val INSTANCE = HomeBindingInflater()
    }
}
