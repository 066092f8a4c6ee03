/*
 * Dispatches the detail screen's callbacks on a fixed type code. The paywall's completion runs
 * DetailFragmentAction type 2. Type 3 builds a SelectCollectionDialog whose result comes back
 * through a new type 2 handler. That handler copies the chosen collections into the view model's
 * pendingItems, shows the loading dialog and adds the doll to them on Dispatchers.IO.
 * DoneStateCollector later dismisses that dialog and clears pendingItems on a DONE event.
 */
package detailui

import androidx.lifecycle.lifecycleScope
import app.collection.CollectionHolder
import app.dialog.SelectCollectionDialog
import app.placement.navigateAfterAd
import state.AppState
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.ui.detail.DetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The detail screen's action targets; [type] selects one: 0 runs the placement flow,
 * 1 opens the assistant, 2 saves the doll to the chosen collections, 3 opens the
 * select-collection dialog, else opens a product's link.
 */
class DetailActionHandler(val fragment: DetailFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                fragment.mainActivity().showPaywall(fragment) { DetailFragmentAction(fragment, 2)() }
            }
            1 -> {
                fragment.assistantPlacement.value.navigateAfterAd(fragment.hostActivity())
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<UICollection>
                // The lists are compared by equals, so an unchanged selection starts no second
                // save. If the list is pendingItems itself, it never reaches clear(), which would
                // empty it before addAll.
                if (fragment.viewModel().pendingItems != list) {
                    val selected = fragment.viewModel().pendingItems
                    selected.clear()
                    selected.addAll(list)
                    val uiDoll = fragment.doll()
                    // Without a doll the selection is kept, but nothing is saved and no loading
                    // dialog appears.
                    if (uiDoll != null) {
                        val fragmentManager = fragment.childFragmentManager
                        fragment.loadingDialog.show(fragmentManager, "")
                        val viewModel = fragment.viewModel()
                        val activity = fragment.requireActivity()
                        val collections = fragment.viewModel().pendingItems
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.addDollToCollection(uiDoll, collections)
                        }
                    }
                }
            }
            3 -> {
                val dialog = SelectCollectionDialog(DetailActionHandler(fragment, 2))
                // The doll is preset only when isFromLocal() is true. The collection is preset
                // only when AppState.selectedCollection is a non-null CollectionHolder with a
                // collection.
                if (fragment.isFromLocal()) {
                    val uiDoll = fragment.doll()
                    if (uiDoll != null) {
                        dialog.doll = uiDoll
                    }
                }
                val uiCollection = (AppState.selectedCollection as CollectionHolder?)?.collection
                if (uiCollection != null) {
                    dialog.collection = uiCollection
                }
                dialog.show(fragment.childFragmentManager, "SelectCollectionDialog")
            }
            else -> {
                // Any other value type throws ClassCastException, and a null link opens nothing.
                val product = value as Product
                val link = product.link
                if (link != null) {
                    fragment.mainActivity().openUrl(link)
                }
            }
        }
    }
}
