/*
 * Keeps the week, month and year radio buttons mutually exclusive and records the checked plan on
 * the fragment, with kind choosing which button this listener serves.
 */
package app.iap

import android.widget.CompoundButton
import app.binding.PlanSelectBaseBinding
import com.bf.aidoll.ui.iap.iap.IapFragment

class IapCheckedListener(
    private val fragment: IapFragment,
    private val binding: PlanSelectBaseBinding,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Kind 0 serves the week button, 1 the month button, and any other value the year button.
        when (kind) {
            0 -> {
                // Only a check acts, so when the unchecks below reach a listener of this class
                // they change no plan and clear nothing further.
                if (isChecked) {
                    fragment.selectedPlan = "one_week"
                    binding.monthRadio.isChecked = false
                    binding.yearRadio.isChecked = false
                }
            }
            1 -> {
                if (isChecked) {
                    fragment.selectedPlan = "one_month"
                    binding.weekRadio.isChecked = false
                    binding.yearRadio.isChecked = false
                }
            }
            else -> {
                if (isChecked) {
                    fragment.selectedPlan = "one_year"
                    binding.weekRadio.isChecked = false
                    binding.monthRadio.isChecked = false
                }
            }
        }
    }
}
