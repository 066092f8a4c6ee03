/*
 * Applied to the root view, it splits the system bar insets between the toolbar and the root.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bf.aidoll.MainActivity

/** Pads the toolbar by the top system bar while the bars are [visible], and the root by the bottom one. */
class BarsInsetsListener(private val visible: Boolean, private val activity: MainActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.toolbar.setPadding(0, if (visible) systemBars.top else 0, 0, 0)
        // The top inset goes to exactly one view, the toolbar when visible and the root otherwise,
        // while the bottom always goes to the root.
        view.setPadding(0, if (visible) 0 else systemBars.top, 0, systemBars.bottom)
        // CONSUMED keeps the insets from reaching children, so they should not pad themselves
        // again.
        return WindowInsetsCompat.CONSUMED
    }
}
