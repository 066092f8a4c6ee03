/*
 * A zero-argument callback for the fragment: kind 0 returns the continue_with_ads argument, or
 * false when arguments are absent, and other kinds navigate back and return Unit.
 */
package app.iap

import com.bf.aidoll.ui.iap.iap.IapFragment

class IapFragmentAdsAction(
    private val fragment: IapFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.arguments?.getBoolean("continue_with_ads", false) ?: false
            }
            else -> {
                fragment.navigator.goBack()
                Unit
            }
        }
    }
}
