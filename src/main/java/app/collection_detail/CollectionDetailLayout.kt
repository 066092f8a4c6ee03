/*
 * Wraps NoItemListBindingBase.inflate in a single function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected.
 */
package app.collection_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NoItemListBindingBase

/** Inflates the collection detail screen. */
object CollectionDetailLayout : (LayoutInflater, ViewGroup?, Boolean) -> NoItemListBindingBase {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        NoItemListBindingBase.inflate(inflater, parent, attachToParent)
}
