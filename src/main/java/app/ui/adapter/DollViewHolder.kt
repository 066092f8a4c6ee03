package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBindingBase

/** A doll row (item_doll) of [adapter]. */
class DollViewHolder(val adapter: ItemAdapter, val binding: CardItemBindingBase) : RecyclerView.ViewHolder(binding.root)
