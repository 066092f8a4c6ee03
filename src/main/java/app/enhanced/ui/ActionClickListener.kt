package app.enhanced.ui

import android.view.View
import app.callbacks.IndexedCallback
import app.dialog.IdentifyDialog
import app.picker.DialogCallback
import com.bf.aidoll.MainActivity
import com.bf.aidoll.ui.enhanced.EnhancedFragment

class ActionClickListener(
    private val fragment: EnhancedFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 reloads state through the view model. Any other type shows an IdentifyDialog
        // through MainActivity.present.
        when (type) {
            0 -> {
                fragment.viewModel.loadState(fragment.requireActivity())
            }

            else -> {
                val dialog = IdentifyDialog(IndexedCallback(fragment, 16))
                MainActivity.present(fragment.requireMainActivity(), fragment, DialogCallback(7, dialog, fragment), 6)
            }
        }
    }
}
