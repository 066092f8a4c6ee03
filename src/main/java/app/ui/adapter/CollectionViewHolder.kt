/*
 * Fills one checkable collection row with its name, item count and the first doll's thumbnail. The
 * row's check box is kept in step with a shared list of selected collections, which the adapter
 * holds as its listener.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBindingBase
import app.collection.CollectionHolder
import app.dialog.FilterPredicate
import app.listener.ActionLambda
import com.bf.aidoll.R
import com.bf.aidoll.data.ui_platform.UICollection
import common.Helpers

/** A collection row (item_collection) of [adapter]. */
class CollectionViewHolder(val adapter: ItemAdapter, val binding: CheckableItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds a row with a check box (adapter type 4): the adapter's listener list holds the
     * checked collections. A tap on the row toggles the box.
     */
    fun bind(item: CollectionHolder) {
        // Only the ArrayList type is checked by this cast; the element type is not checked here.
        @Suppress("UNCHECKED_CAST")
        val checked = adapter.listener as ArrayList<UICollection>
        binding.name.text = item.collection.collection.name
        binding.items.text = binding.root.context.getString(R.string.collection_item, Helpers.formatCount(item.dolls, false))
        val thumbnail = item.dolls.firstOrNull()?.doll?.listProduct?.firstOrNull()?.thumbnail
        // When there are no dolls, or the first doll has no product thumbnail, the placeholder
        // drawable is loaded.
        Helpers.loadImage(binding.image, thumbnail ?: R.drawable.collection_placeholder)
        binding.closeButton.visibility = View.GONE
        binding.checkBox.visibility = View.VISIBLE
        // The old listener is removed before isChecked is set, so a recycled row does not add or
        // remove the collection it showed before.
        binding.checkBox.setOnCheckedChangeListener(null)
        // The match is by roomID through ActionLambda kind 10, so an equal copy of the collection
        // in the list still ticks the box.
        binding.checkBox.isChecked = checked.any { ActionLambda(item, 10).invoke(it) == true }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item.collection) else checked.removeIf(FilterPredicate(ActionLambda(item, 10), 4))
        }
        // Toggling through kind 9 fires the checked-change listener above, so a tap on the row
        // also updates the selected list.
        binding.root.setOnClickListener { ActionLambda(binding, 9).invoke(it) }
    }
}
