// Plain stand-in for CameraX's PreviewView (CameraX is not served here, and a camera is a device): an
// empty view that would show the camera's frames.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

/**
 * Only the (context) and (context, attrs) constructors exist here, while CameraX's PreviewView
 * also takes a style attribute and a style resource.
 */
class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
