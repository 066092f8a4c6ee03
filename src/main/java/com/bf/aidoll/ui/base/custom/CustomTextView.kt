/*
 * A text view that paints its glyphs with a linear gradient whose two color resources and angle
 * come from XML attributes. onSizeChanged builds the gradient whenever the view gets a positive
 * size, and onDraw installs it on the paint before the normal text drawing. Until a positive size
 * has been seen, text draws with the paint's existing shader.
 */
package com.bf.aidoll.ui.base.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bf.aidoll.R
import kotlin.math.cos
import kotlin.math.sin

class CustomTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    private var startColor: Int = 0
    private var endColor: Int = 0
    private var angle: Float = 0.toFloat()
    private var gradient: LinearGradient? = null

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomTextView)
            // These are color resource ids, resolved to colors only when the gradient is built.
            startColor =
                typedArray.getResourceId(R.styleable.CustomTextView_start_color, R.color.white)
            endColor =
                typedArray.getResourceId(R.styleable.CustomTextView_end_color, R.color.white)
            angle =
                typedArray.getFloat(R.styleable.CustomTextView_angle, 45.0f)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        gradient?.also {
            // Set before super.onDraw so that the text drawn by the superclass uses the gradient.
            paint.shader = it
        }

        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w > 0 && h > 0) {
            val sColor = ContextCompat.getColor(context, startColor)
            val eColor = ContextCompat.getColor(context, endColor)
            val angleRad: Double = Math.toRadians(angle.toDouble())
            // w / 2 is integer division; for w = 200, h = 100 and angle 45, x = 100 × 0.707 ≈ 70.7
            // and y = 50 × 0.707 ≈ 35.4, so the gradient runs from (70.7, 35.4) to (129.3, 64.6).
            val x = (w / 2 * cos(angleRad)).toFloat()
            val y = (h / 2 * sin(angleRad)).toFloat()

            gradient = LinearGradient(x, y,
                w - x, h - y,
                sColor, eColor, Shader.TileMode.CLAMP)
        }
    }
}
