/*
 * One touch listener serves two screens. Type 0 casts the fragment to EnhancedFragment, and any
 * other type casts it to LormeNoFragment. Both branches run the same steps on their own bindings.
 * Only ACTION_MOVE changes anything. Every event returns true, so the view keeps receiving the
 * rest of the gesture.
 */
package app.enhanced.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bf.aidoll.ui.enhanced.EnhancedFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import app.ui.actions.BaseFragment

// Moves the before/after separator with the finger and clips the "before" views to it.
class DividerTouchListener(
    private val fragment: BaseFragment<*>,
    private val type: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // The cast throws ClassCastException for any other fragment type, and it
                // smart-casts fragment for the binding access below.
                fragment as EnhancedFragment
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val after = fragment.binding.afterImage
                    val before = fragment.binding.beforeImage
                    val separate = fragment.binding.divider
                    val scrollIndicator = fragment.binding.scrollIndicator

                    val totalWidth = after.width
                    // The finger's raw screen x minus half the indicator width, which is
                    // integer-divided, keeps the indicator centred under the finger. For example,
                    // rawX 300 with an indicator 41 wide gives 300 - 20 = 280. Because rawX is in
                    // screen coordinates, this matches image coordinates only when the image
                    // starts at the screen's left edge.
                    val leftWidth = event.rawX - scrollIndicator.width / 2
                    val maxWidth = totalWidth.toFloat()

                    // Clamped to the image, so the bias stays within 0 to 1.
                    val newLeftWidth = leftWidth.coerceIn(0f, maxWidth)

                    val params = separate.layoutParams as ConstraintLayout.LayoutParams
                    // Bias is the share of free space left of the divider. For example, 280 / 1000
                    // gives 0.28. Before layout the width is 0, so the bias becomes 0f / 0f, which
                    // is NaN.
                    params.horizontalBias = newLeftWidth / maxWidth
                    // Assigning layoutParams back requests a new layout, so the changed bias takes
                    // effect.
                    separate.layoutParams = params

                    // The clip uses the unclamped leftWidth, not newLeftWidth. A finger past
                    // either edge gives a right edge below 0 or beyond the image width.
                    before.clipBounds = Rect(0, 0, leftWidth.toInt(), after.height)
                    val binding = fragment.binding
                    // The "before" label is clipped only while the divider lies within its width.
                    // Beyond that the clip is cleared, so it draws whole.
                    binding.beforeText.clipBounds = if (leftWidth <= fragment.binding.beforeText.width) {
                        // toInt truncates, so 280.7 clips at 280.
                        Rect(0, 0, leftWidth.toInt(), fragment.binding.beforeText.height)
                    } else {
                        null
                    }
                }
                return true
            }

            else -> {
                // Same steps as type 0, but on ImageEditorBaseBinding, with titleText taking the
                // beforeText's role. The fragment must be an LormeNoFragment.
                fragment as LormeNoFragment
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val after = fragment.binding.afterImage
                    val before = fragment.binding.beforeImage
                    // Here the line view is separator, where type 0 uses divider.
                    val separate = fragment.binding.separator
                    val scrollIndicator = fragment.binding.scrollIndicator

                    val totalWidth = after.width
                    val leftWidth = event.rawX - scrollIndicator.width / 2
                    val maxWidth = totalWidth.toFloat()

                    val newLeftWidth = leftWidth.coerceIn(0f, maxWidth)

                    val params = separate.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = newLeftWidth / maxWidth
                    separate.layoutParams = params

                    before.clipBounds = Rect(0, 0, leftWidth.toInt(), after.height)
                    val binding = fragment.binding
                    // titleText follows the same rule: it is clipped while leftWidth is within its
                    // width and cleared beyond it.
                    binding.titleText.clipBounds = if (leftWidth <= fragment.binding.titleText.width) {
                        Rect(0, 0, leftWidth.toInt(), fragment.binding.titleText.height)
                    } else {
                        null
                    }
                }
                return true
            }
        }
    }
}
