package media

import Y.h_2

import a0.q_2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue

import G.d_2

import J3.c_2

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import x0.f

class StyledTextHelper(context: Context, mode: Int) : f {
    // mode 1 keeps the application context instead of the given one
    val context: Context = when (mode) {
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
        // Every span covers the whole text from 0 to its length, exclusive at both ends, so text
        // inserted later at either end gets no styling.
        val spannableString = SpannableString(text)
        fontFamilyRes?.let {
            val typeface: Typeface? = if (context.isRestricted) null
                else q_2.a(context, it, TypedValue(), 0, null, false, false)
            spannableString.setSpan(
                TypefaceSpan(typeface!!),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        colorRes?.let {
            val resolvedColor = h_2.getColor(context, it)
            spannableString.setSpan(
                ForegroundColorSpan(resolvedColor),
                0,
                spannableString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textSizeSP?.let {
            // The true flag means dip units. toInt truncates, so 14.7 becomes 14.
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

    override fun a(callback: c_2) {
        val threadFactory = x0.a_2("EmojiCompatInitializer")
        val keepAliveSeconds = 15L // 생성된 쓰레드 재사용
        // With core 0 and max 1, at most one thread runs and further tasks wait in the unbounded
        // deque. With core timeout allowed, the thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0,
            1,
            keepAliveSeconds,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            d_2(
                this,
                22,
                callback,
                executor
            )
        )
    }

    companion object {
        /**
         * The delimiter ends up only between items, so joinSpans(", ", a, b) gives "a, b". With no
         * spans the result is an empty builder, and each item keeps its spans.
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
