/*
 * Bottom sheet that starts identification either with the camera or from a picked photo.
 * state.kind decides whether the enhanced screen or the home screen is the source. Both routes end
 * in the host activity: openCamera receives the fragment's identifyAction value and host activity,
 * while the photo button launches the activity's image-only picker. The enhanced route also sets
 * AppState.enhancedFlag before launching; the home route leaves that flag unchanged. The
 * navigation bar is painted white when the sheet shows and again when it is dismissed.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import app.adapter.ViewBridge
import app.binding.ButtonTripleBindingBase
import navigation.ScreenNavigator
import state.AppState
import app.ui.actions.ActionClickListener
import app.extensions.setOnSingleClickListener
import com.bf.aidoll.AppResources
import com.bf.aidoll.ui.enhanced.EnhancedFragment
import com.bf.aidoll.ui.home.HomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IdentifyDialog(
    private val state: ViewBridge
) : BottomSheetDialogFragment() {
    private lateinit var binding: ButtonTripleBindingBase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Unlike the other sheets, this one keeps the default dialog and theme and only adds a
        // show listener.
        val dialog =  super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // This colours the sheet window's own navigation bar; it is set in the show listener,
            // after the window has been displayed.
            bottomSheetDialog.window?.navigationBarColor = ContextCompat.getColor(requireContext(), AppResources.color.white)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id is passed in explicitly, so this binding is inflated from dialog_identify.
        binding = ButtonTripleBindingBase.inflate(inflater, AppResources.layout.dialog_identify, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This resets the activity window's bar, not the sheet's. requireActivity throws if the
        // fragment is no longer attached when this runs.
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), AppResources.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraButton.setOnSingleClickListener {
            // Kind 16 comes from the enhanced screen, everything else from home
            when (state.kind) {
                // state.target must match the kind: an EnhancedFragment for 16 and a HomeFragment
                // otherwise, or the cast throws.
                16 -> {
                    // The flag is set before the camera opens, and only on this route.
                    AppState.enhancedFlag = true
                    val fragment = state.target as EnhancedFragment
                    ScreenNavigator.openCamera(
                        fragment.identifyAction.value, fragment.hostActivity()
                    )
                }

                else -> {
                    val fragment = state.target as HomeFragment
                    ScreenNavigator.openCamera(
                        fragment.identifyAction.value, fragment.hostActivity()
                    )
                }
            }
            // The sheet closes after openCamera has returned.
            dismiss()
        }

        // The cancel button is handled by ActionClickListener kind 5.
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 5))
        // The photo route splits on the same kind and uses the same casts as the camera button.
        binding.photoButton.setOnSingleClickListener {
            when (state.kind) {
                16 -> {
                    // As with the camera route, only the enhanced source sets the flag.
                    AppState.enhancedFlag = true
                    (state.target as EnhancedFragment).hostActivity().pickPhotoLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                }

                else -> {
                    (state.target as HomeFragment).hostActivity().pickPhotoLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                }
            }
            // Closes right after launching; the picked image goes to the activity's photo picker,
            // not to this dialog.
            dismiss()
        }
    }

}
