package articles

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInfoBindingBase
import app.ui.adapter.ItemAdapter

/** A row of Home's article list (item_article). */
class ArticleViewHolder(val adapter: ItemAdapter, val binding: ItemInfoBindingBase) : RecyclerView.ViewHolder(binding.root)
