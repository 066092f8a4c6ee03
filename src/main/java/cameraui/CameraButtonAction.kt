/*
 * One click handler class serves two camera buttons, chosen by kind. The photo picker's result is
 * handled by the activity's launcher callback, not here.
 */
package cameraui

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.dialog.SnapTipDialog
import com.bf.aidoll.ui.camera.CameraFragment

/** The camera screen's other buttons: [kind] 0 opens the photo picker, 1 shows the snap tips. */
class CameraButtonAction(val fragment: CameraFragment, val kind: Int) : (View) -> Unit {
    /**
     * Any kind other than 0 shows the tips dialog, so a new button needs its own branch before
     * else.
     */
    override fun invoke(view: View) {
        when (kind) {
            // The picked photo goes on as from the identify dialog (MainNavigationCallbacks kind 1).
            0 -> fragment.mainActivity().pickPhotoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            else -> SnapTipDialog().show(fragment.childFragmentManager, "SnapTipDialog")
        }
    }
}
