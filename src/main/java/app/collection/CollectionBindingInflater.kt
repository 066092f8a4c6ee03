/*
 * Wraps the binding's static inflate call in a singleton function object, so code expecting a
 * three-argument inflater factory can take it directly.
 */
package app.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainBindingBase as FragmentCollectionBinding

object CollectionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCollectionBinding =
        FragmentCollectionBinding.inflate(inflater, parent, attachToParent)
}
