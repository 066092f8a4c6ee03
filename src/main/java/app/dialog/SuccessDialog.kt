package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ItemActionBindingBase
import com.bf.aidoll.R

/**
 * Brief confirmation dialog that shows a name and a message near the top of the screen over a
 * dimmed background. It closes itself after one second. Both texts are formatted into string
 * resources; by default the name is empty and the message is "Add successfully".
 */
class SuccessDialog(private val name: String = "", private val message: String = "Add successfully") : DialogFragment() {
    private lateinit var binding: ItemActionBindingBase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain dialog, without the default frame
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_success)

        dialog.window?.setDimAmount(0.6f) // dimmed background
        // A transparent window lets the layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Closes by itself after 1 second
        dialog.window?.decorView?.postDelayed({
            dialog.dismiss()
        }, 1000)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemActionBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            // Full width, and only as tall as the content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.TOP) // always opens at the top

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each argument fills the placeholder of its format string.
        binding.name.text = getString(R.string.name_success,name)
        binding.action.text = getString(R.string.action_success,message)
    }
}
