/*
 * An empty-state layout that inflates an icon, a title, a subtitle and an add button into itself.
 * In init it makes the icon a square sized from the screen width and fills the texts from XML
 * attributes. Assigning listener connects the add button through the single-click extension.
 */
package com.bf.aidoll.ui.base.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bf.aidoll.R
import app.binding.BirdItemBindingBase as LayoutNoItemBinding
import app.extensions.setOnSingleClickListener

class NoItemLayout(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val binding: LayoutNoItemBinding =
        LayoutNoItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val screenWidth = resources.displayMetrics.widthPixels
        val layoutParams = binding.iconView.layoutParams
        // The icon is 12% of the screen width, truncated, so a width of 1080 px gives 129.6, which
        // becomes 129 px on both sides.
        layoutParams.height = (0.12 * screenWidth.toDouble()).toInt()
        layoutParams.width = layoutParams.height

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NoItemLayout)
            // A missing title or subtitle becomes empty text, while a missing button text stays
            // null, which a TextView also shows as empty.
            val title = typedArray.getString(R.styleable.NoItemLayout_title) ?: ""
            val subTitle = typedArray.getString(R.styleable.NoItemLayout_sub_title) ?: ""
            val btnText = typedArray.getString(R.styleable.NoItemLayout_btn_text)
            binding.titleView.text = title
            binding.subTitleView.text = subTitle
            binding.addButton.text = btnText
            typedArray.recycle()
        }
    }

    var listener: (() -> Any?)? = null
        set(onClick) {
            field = onClick
            binding.addButton.setOnSingleClickListener {
                onClick?.invoke()
            }
        }
}
