/*
 * A compound button view that inflates a button layout into itself and styles it from XML
 * attributes, falling back to primary and white color resources and the text "Continue". All
 * styling is applied once in init, so later changes to the private fields have no effect on
 * screen. Clicks reach the inner button in two ways: setListener installs a plain click handler,
 * while setOnClickListener registers the listener on this layout and also on the inner button
 * through the single-click extension. Whichever of the two is called last owns the inner button's
 * click handler.
 */
package com.bf.aidoll.ui.base.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bf.aidoll.R
import app.binding.ButtonBindingBase as LayoutButtonBinding
import app.extensions.setOnSingleClickListener

class CustomButton(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: LayoutButtonBinding =
        LayoutButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The placeholder is DEFAULT_VALUE as text, "0", and init always overwrites it before display.
     */
    private var buttonText: String = DEFAULT_VALUE.toString()
    private var backgroundColor: Int = DEFAULT_VALUE
    private var textColor: Int = DEFAULT_VALUE
    /**
     * Zero means no icon: getResourceId returns the default 0 when the attribute is absent, and
     * init then skips setting an icon.
     */
    private var iconRes: Int = DEFAULT_VALUE
    private var iconColor: Int = DEFAULT_VALUE

    init {
        buttonText = "Continue"
        // These defaults stand when no attributes are passed; with attributes, each value below
        // falls back to the same default.
        backgroundColor = R.color.primary
        iconColor = R.color.white
        textColor = R.color.white

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomButton)
            buttonText = typedArray.getString(R.styleable.CustomButton_button_text) ?: "Continue"
            // getResourceId reads only resource references, so each color attribute must point to
            // a color resource, since it is later resolved with getColor.
            backgroundColor = typedArray.getResourceId(R.styleable.CustomButton_button_background, R.color.primary)
            textColor = typedArray.getResourceId(R.styleable.CustomButton_button_text_color, R.color.white)
            iconRes = typedArray.getResourceId(R.styleable.CustomButton_button_icon, DEFAULT_VALUE)
            iconColor = typedArray.getResourceId(R.styleable.CustomButton_button_icon_color, R.color.white)
            typedArray.recycle()
        }

        binding.button.text = buttonText
        // Resolved with a null theme, so theme attributes do not affect the colors.
        binding.button.setTextColor(binding.button.resources.getColor(textColor, null))
        binding.button.backgroundTintList = ColorStateList.valueOf(
            binding.button.resources.getColor(backgroundColor, null)
        )
        // The icon tint is applied only together with an icon; iconColor is ignored when iconRes
        // is zero.
        if (iconRes != DEFAULT_VALUE) {
            binding.button.icon = binding.button.resources.getDrawable(iconRes, null)
            binding.button.iconTint =
                ColorStateList.valueOf(binding.button.resources.getColor(iconColor, null))
        }
    }

    fun setListener(onBlock: () -> Unit) {
        binding.button.setOnClickListener {
            onBlock()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The layout keeps the listener too, so taps on this view outside the inner button still
        // reach it.
        super.setOnClickListener(l)
        binding.button.setOnSingleClickListener {
            l?.onClick(it)
        }
    }
}
