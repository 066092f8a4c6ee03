/*
 * Builds SpannableStrings with an optional font, color, size and strike-through, each span
 * covering the whole text, and joins several of them with a delimiter. Resources resolve against
 * the context picked at construction. The spans are set in a fixed order: typeface, color, size,
 * then strike-through.
 */
package media

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan

class StyledTextHelper(context: Context, mode: Int) {
    // mode 1 keeps the application context instead of the given one
    val context: Context = when (mode) {
        // Any other mode value keeps the context exactly as passed.
        1 -> context.applicationContext
        else -> context
    }

    fun createStyledText(
        text: String,
        fontFamilyRes: Int? = null,
        colorRes: Int? = null,
        textSizeSP: Float? = null,
        shouldStrikeThrough: Boolean = false
    ): SpannableString {
        val spannableString = SpannableString(text)
        fontFamilyRes?.let {
            // A restricted context skips the resource lookup and yields a null typeface.
            val typeface: Typeface? = if (context.isRestricted) null
                else ResourcesCompat.getFont(context, it)
            // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length means text later inserted at either end is
            // not styled.
            spannableString.setSpan(
                TypefaceSpan(typeface!!),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        colorRes?.let {
            // colorRes is a resource id, not a color value; getColor resolves it against this
            // context.
            val resolvedColor = ContextCompat.getColor(context, it)
            spannableString.setSpan(
                ForegroundColorSpan(resolvedColor),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textSizeSP?.let {
            spannableString.setSpan(
                AbsoluteSizeSpan(it.toInt(), true),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (shouldStrikeThrough) {
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    companion object {
        /**
         * Appends each spannable followed by the delimiter, then removes the last delimiter, and
         * spans are kept through the append. For example, joining "a" and "b" with ", " builds "a,
         * b, " and then trims it to "a, b". With no spannables the result is empty.
         */
        fun joinSpans(delimiter: String, vararg spannables: SpannableString): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            spannables.forEach { spannable ->
                builder.append(spannable)
                builder.append(delimiter)
            }
            // drop the trailing delimiter
            if (spannables.isNotEmpty()) {
                builder.delete(builder.length - delimiter.length, builder.length)
            }
            return builder
        }
    }
}
