package app.extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second click within half a second. */
fun View.setOnSingleClickListener(onClick: (View) -> Any?) {
    // No click yet: the first one always counts (the clock may start near 0, as under Robolectric).
    var last = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            onClick(it)
        }
    }
}
