/*
 * Click handler that dismisses the given SnapTipDialog on any click.
 */
package app.dialog

import android.view.View

class DismissClickListener(
    private val dialog: SnapTipDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
