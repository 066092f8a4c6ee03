/*
 * One listener type serves both buttons. kind, fixed when the listener is made, picks the branch,
 * not the button pressed.
 */
package handlers

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bf.aidoll.ui.camera.CameraFragment

/** The buttons of the camera-permission dialog: [kind] 0 opens the app's settings, 1 closes it and leaves the camera screen. */
class DialogClickHandler(val fragment: CameraFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Opens the system details page for this app's package. The dialog is not
                // dismissed in this branch.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                fragment.startActivity(intent)
            }
            else -> {
                // Any kind other than 0 takes this branch.
                dialog.dismiss()
                fragment.navigator().goBack()
            }
        }
    }
}
