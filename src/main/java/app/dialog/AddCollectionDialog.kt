/*
 * Bottom sheet with a text field that hands whatever was typed to the caller's callback when the
 * create button is pressed, then closes. onCreateView stores the binding that onViewCreated and
 * onDismiss later read, so both depend on it having run first. On show it focuses the field and
 * asks for the soft keyboard; on dismiss it hides the keyboard again, whichever button closed the
 * sheet.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.binding.EditorDialogBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback's return value is never used, so a caller can pass a lambda that launches work and
 * returns its Job.
 */
class AddCollectionDialog(
    private val callback: (String) -> Any?
) : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditorDialogBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditorDialogBindingBase.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
        // If the fragment has no context any more, imm is null and nothing is hidden.
        imm?.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus comes first so that showSoftInput has a focused target; SHOW_IMPLICIT is only a
        // request the system may ignore.
        binding.editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
        imm?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        binding.createButton.setOnClickListener {
            // The text is passed as is, with no trimming or check, so an empty name reaches the
            // callback too.
            callback.invoke(binding.editText.text.toString())
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
