/*
 * Handles the purchase screen's clicks: kind 0 navigates back, and any other kind buys whatever
 * plan fragment.selectedPlan holds at click time.
 */
package app.iap

import android.view.View
import com.bf.aidoll.ui.iap.iap.IapFragment

class IapClickListener(
    private val fragment: IapFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navigator.goBack()
            }
            else -> {
                fragment.mainActivity.purchaseProduct(fragment.selectedPlan)
            }
        }
    }
}
