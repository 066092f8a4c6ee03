/*
 * Wraps the binding's static inflate as a function value. It passes the inflater, optional parent
 * and attach flag through unchanged and returns the inflated binding.
 */
package app.lormeno

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ImageEditorBaseBinding as FragmentLormeNoBinding

/** Inflates the enhanced detail layout into its binding. */
object InflateFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLormeNoBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentLormeNoBinding = FragmentLormeNoBinding.inflate(
        inflater,
        container,
        attachToParent
    )
}
