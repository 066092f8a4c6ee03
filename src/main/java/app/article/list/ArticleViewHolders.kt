package app.article.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBindingBase
import app.binding.LabelBindingBase
import app.binding.SingleTextBindingBase

/** An article's title row (item_article_title). */
class TitleViewHolder(val binding: LabelBindingBase) : RecyclerView.ViewHolder(binding.root)

/** An article's text row (item_article_content). */
class ContentViewHolder(val binding: SingleTextBindingBase) : RecyclerView.ViewHolder(binding.root)

/** An article's picture row (item_article_image). */
class ImageViewHolder(val binding: ImageOnlyBindingBase) : RecyclerView.ViewHolder(binding.root)
