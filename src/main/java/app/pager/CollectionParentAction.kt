package app.pager

import app.dialog.AddCollectionDialog
import app.listener.ActionLambda
import com.bf.aidoll.ui.collection.CollectionFragment

/**
 * Actions of [CollectionPagerFragment]: mode 0 shows the add-collection dialog, mode 1 returns the
 * parent [CollectionFragment], any other mode returns the parent fragment.
 */
class CollectionParentAction(
    private val fragment: CollectionPagerFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            AddCollectionDialog(ActionLambda(fragment, 3))
                .show(fragment.childFragmentManager, "AddCollectionDialog")
            // Mode 0 yields Unit so every branch returns Any.
            Unit
        }

        // Throws IllegalStateException without a parent and ClassCastException if the parent is
        // not a CollectionFragment.
        1 -> fragment.requireParentFragment() as CollectionFragment

        else -> fragment.requireParentFragment()
    }
}
