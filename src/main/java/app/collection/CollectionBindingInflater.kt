package app.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainBindingBase as FragmentCollectionBinding

/**
 * Singleton function object, so binding inflation can be passed where a lambda is expected;
 * arguments forward unchanged.
 */
object CollectionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectionBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCollectionBinding =
        FragmentCollectionBinding.inflate(p1, p2, p3)
}
