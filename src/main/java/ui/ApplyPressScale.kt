/*
 * Adds a press-shrink animation on top of an ordinary click listener.
 */
package ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks the view a little while it is pressed, and runs [onClick] on a click. */
@SuppressLint("ClickableViewAccessibility")
fun View.applyPressScaleExt(onClick: (View) -> Any?) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80).start()
            // CANCEL restores the size too, so a press taken over by a scrolling parent doesn't
            // stay shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }
        // Not consuming the event lets the view's own handling still raise the click.
        false
    }
    setOnClickListener { onClick(it) }
}
