package detailui

import android.text.TextUtils
import android.view.View
import com.bf.aidoll.R
import app.binding.DollDetailBindingBase as FragmentDetailBinding
import com.bf.aidoll.ui.detail.DetailFragment

/**
 * The doll description's expand/collapse toggle: collapses to three lines or expands to the full
 * text, then updates the label and flips the state.
 */
class DescriptionToggleAction(val fragment: DetailFragment, val binding: FragmentDetailBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.isExpanded) {
            binding.description.maxLines = 3
            binding.description.ellipsize = TextUtils.TruncateAt.END
        } else {
            // Int.MAX_VALUE lifts the line limit, and a null ellipsize drops the ellipsis.
            binding.description.maxLines = Int.MAX_VALUE
            binding.description.ellipsize = null
        }
        // Read before the flip: when expanded, this click collapses the text, so the label offers
        // "show more".
        val label = fragment.getString(if (fragment.isExpanded) R.string.show_more else R.string.show_less)
        binding.showMore.text = label
        fragment.isExpanded = !fragment.isExpanded
    }
}
