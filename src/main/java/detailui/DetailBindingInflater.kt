/*
 * Exposes FragmentDetailBinding.inflate as a single shared function object, passing the inflater,
 * parent and attach flag through unchanged; the parent may be null.
 */
package detailui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DollDetailBindingBase as FragmentDetailBinding

/** Inflates the detail screen's [FragmentDetailBinding]. */
object DetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDetailBinding =
        FragmentDetailBinding.inflate(inflater, parent, attachToParent)
}
