/*
 * Wraps the binding's static inflate as a (LayoutInflater, ViewGroup?, Boolean) function value.
 * Under the alias, the binding actually inflated is ProductItemBindingBase.
 */
package app.enhanced.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProductItemBindingBase as FragmentEnhancedBinding

object FragmentEnhancedInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnhancedBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentEnhancedBinding {
        return FragmentEnhancedBinding.inflate(inflater, container, attachToRoot)
    }
}
