/*
 * Wraps the binding's inflate call as a function object taking inflater, parent and
 * attachToParent, and returns the binding aliased as FragmentLoadingBinding.
 */
package loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ScanBaseBinding as FragmentLoadingBinding

object LoadingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoadingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(inflater, parent, attachToParent)
    }
}
