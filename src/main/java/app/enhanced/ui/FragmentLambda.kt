package app.enhanced.ui

import com.bf.aidoll.ui.enhanced.EnhancedFragment

class FragmentLambda(
    private val fragment: EnhancedFragment,
    private val type: Int
) : () -> Any {

    /**
     * Type 0 goes back and returns Unit. Any other type only returns the fragment.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.popBackStack()
                Unit
            }
            else -> fragment
        }
    }
}
