/*
 * Supplies the camera screen through a no-argument function typed to return Any, so callers must
 * cast the result to Screen.
 */
package app.collection

import app.chat.Screen
import app.chat.ScreenType

object CameraScreenFactory : () -> Any {
    /**
     * Every call builds a fresh instance bound to the CAMERA type.
     */
    override fun invoke(): Any {
        return Screen(ScreenType.CAMERA)
    }
}
