/*
 * Handles only double taps for a GestureDetector, returning true so each double tap counts as
 * consumed.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import gesturetarget.DoubleTapTarget

class DoubleTapListener(private val host: DoubleTapTarget) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        return true
    }
}
