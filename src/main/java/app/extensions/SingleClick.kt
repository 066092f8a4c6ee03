/*
 * Debounces clicks on one view. The time of the last accepted click lives in the listener's
 * closure, so each view keeps its own.
 */
package app.extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second click within half a second. */
fun View.setOnSingleClickListener(onClick: (View) -> Any?) {
    // Starting at -500 lets the very first click through, even when elapsedRealtime is still below
    // 500 ms just after boot.
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            onClick(it)
        }
    }
}
