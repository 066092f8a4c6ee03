/*
 * A plain loading dialog. onCreateDialog builds a Dialog with dialog_loading as its content and a
 * transparent window background, and onCreateView inflates the same layout through
 * CounterBindingBase. The binding is a local variable that is not kept, so nothing in this class
 * updates the view afterward.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CounterBindingBase
import com.bf.aidoll.AppResources

class LoadingDialog: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(AppResources.layout.dialog_loading)
        // With the background transparent, only what the layout draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment sets the view returned here as the dialog's content, replacing the
        // content set in onCreateDialog.
        val binding: CounterBindingBase = CounterBindingBase.inflate(
            inflater,
            AppResources.layout.dialog_loading,
            container,
            false
        )

        return binding.root
    }
}
