package productlist

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBindingBase2
import app.ui.adapter.ItemAdapter

/** A product row of the detail screen's list (ItemAdapter type 3). */
class ProductViewHolder(val adapter: ItemAdapter, val binding: ProductItemBindingBase2) : RecyclerView.ViewHolder(binding.root)
