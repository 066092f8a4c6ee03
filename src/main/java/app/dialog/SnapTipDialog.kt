package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ResultSheetBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tip bottom sheet that opens fully expanded at its content height. Both of its buttons close it
 * through DismissClickListener.
 */
class SnapTipDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ResultSheetBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultSheetBindingBase.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or no sheet view yet, the sheet keeps its default behaviour.
        val dialog = dialog ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With fit-to-contents, the expanded height is the content's height rather than the full
        // screen.
        behavior.isFitToContents = true
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button gets its own listener, and both just dismiss.
        binding.btnClose.setOnClickListener(
            DismissClickListener(this)
        )
        binding.gotIt.setOnClickListener(
            DismissClickListener(this)
        )
    }
}
