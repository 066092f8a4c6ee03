/*
 * Shows one article as a RecyclerView list with one row per entry in the item's content list.
 * getItemViewType maps each entry's kind to a view type (title, content or image).
 * onCreateViewHolder inflates the matching row layout and wraps it in a holder. onBindViewHolder
 * fills that holder from the entry's content string, and image rows load a drawable looked up by
 * name.
 */
package app.article.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBindingBase
import app.binding.LabelBindingBase
import app.binding.SingleTextBindingBase
import androidx.databinding.DataBindingUtil as BindingInflaterUtil
import common.Helpers
import text.ResourceNameFormatter
import com.bf.aidoll.R
import com.bf.aidoll.data.ui_platform.artical.UIArticleItem

class ArticleAdapter(@JvmField val item: UIArticleItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null content list gives an empty list instead of a crash.
        return item.content?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        when (item.content?.get(position)?.kind) {
            "title" -> return 0
            "content" -> return 1
            "image" -> return 2
        }
        // Any other kind, including a null entry or a null kind, falls back to the title row type
        // 0.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, chosen by view type at creation, decides which binding is filled; text
        // rows show an empty string when the entry or its content is null.
        when (holder) {
            is TitleViewHolder -> {
                // Binds the title text
                holder.binding.text.text = item.content?.get(position)?.content.orEmpty()
            }
            is ContentViewHolder -> {
                // Binds the paragraph text
                holder.binding.text.text = item.content?.get(position)?.content.orEmpty()
            }
            is ImageViewHolder -> {
                // Binds the picture
                val imageResName = item.content?.get(position)?.content ?: "post1.jpg"
                // A null image entry falls back to post1.jpg, and the file name goes through
                // ResourceNameFormatter before the drawable lookup.
                val resourceName = ResourceNameFormatter.toResourceName(imageResName)
                // getIdentifier returns 0 when the app package has no drawable with that name, and
                // that id is still passed to Helpers.loadResource.
                Helpers.loadResource(holder.binding.image, holder.binding.root.context.resources.getIdentifier(resourceName, "drawable", holder.binding.root.context.packageName))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cases match getItemViewType: 0 is title, 1 is content and 2 is image. Rows are
        // inflated with attach false because RecyclerView adds them to the parent itself.
        return when (viewType) {
            0 -> {
                val binding = BindingInflaterUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_article_title,
                    parent,
                    false,
                    null
                ) as LabelBindingBase
                TitleViewHolder(binding)
            }
            1 -> {
                val binding = BindingInflaterUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_article_content,
                    parent,
                    false,
                    null
                ) as SingleTextBindingBase
                ContentViewHolder(binding)
            }
            2 -> {
                val binding = BindingInflaterUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_article_image,
                    parent,
                    false,
                    null
                ) as ImageOnlyBindingBase
                ImageViewHolder(binding)
            }
            else -> {
                // Unrecognised view types also get a title row, which matches the fallback in
                // getItemViewType.
                val binding = BindingInflaterUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_article_title,
                    parent,
                    false,
                    null
                ) as LabelBindingBase
                TitleViewHolder(binding)
            }
        }
    }
}
