/*
 * Routes events from the collection, history, detail, dialog, home, loading and assistant view
 * models into their screens' views. A UiEventCollector is built for one screen, and its kind picks
 * the branch. Events carry no payload. Each branch reads a view model field that must already be
 * set when the event arrives, such as selectedCollection, selectedDoll, lastResult, errorMessage,
 * article or a response. It then updates the adapter list and the view model list step by step,
 * and clears the field where it is done with it. Adapters hold copies of the view model lists, so
 * every add or remove is applied to both lists.
 */
package app.collection

import android.view.View
import app.message.Sender
import app.status.ResultState
import app.pager.HistoryPagerFragment
import app.pager.CollectionPagerFragment
import app.detail.CollectionDetailEvent
import app.dialog.CollectionSelectionLambda
import app.dialog.DollDuplicateFilter
import app.dialog.FilterPredicate
import app.dialog.SelectCollectionDialog
import app.home.HomeEvent
import app.request.RequestStatus
import app.collection.viewmodel.CollectionEvent
import state.AppState
import app.ui.adapter.ItemAdapter
import app.ui.home.ItemClickHandler
import utils.showToast
import com.bf.aidoll.data.dto.ApiDollMapper
import com.bf.aidoll.ui.assistant.AssistantFragment
import com.bf.aidoll.ui.collection.CollectionFragment
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.bf.aidoll.ui.home.HomeFragment
import com.bf.aidoll.ui.loading.LoadingFragment
import com.bf.aidoll.utils.system_utills.CppConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's branches of the merged UiEventCollector.kt (kept outside the build with the library copies).
 * Flow collector shared by several screens; [kind] selects the handler and [target] is the object it works on.
 */
class UiEventCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    /**
     * Each kind expects a fixed type for both target and value: a mismatched pair throws
     * ClassCastException, and only kinds 1 and 4 catch exceptions raised inside their branches.
     */
    override suspend fun emit(value: Any?) {
        // kind is a val, so one instance serves one screen for its whole life. The value cast in
        // the chosen branch must match the flow that screen collects.
        when (kind) {
            0 -> {
                when (value as UiEvent) {
                    UiEvent.QUERY_COLLECTION -> {
                        val f = target as CollectionFragment
                        // The add button needs at least one collection and the first page
                        // selected. For example, 3 collections with page 1 showing hides it, and 0
                        // collections hides it on any page.
                        f.binding.addButton.visibility =
                            if (f.viewModel.collections.isNotEmpty() && f.binding.viewPager.currentItem == 0) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            }
            1 -> {
                val event = value as UiEvent
                val f = target as CollectionPagerFragment
                try {
                    when (event) {
                        UiEvent.QUERY_COLLECTION -> {
                            f.adapter?.let {
                                // The adapter gets a fresh copy of the collections, which is why
                                // the added and removed branches update the adapter list and the
                                // view model list separately.
                                it.items = f.viewModel.collections.toMutableList()
                                it.notifyDataSetChanged()
                            }
                            // The empty view follows the view model list, not the adapter list, so
                            // it is still set when the adapter is null.
                            f.binding.noItemLayout.visibility =
                                if (f.viewModel.collections.isEmpty()) View.VISIBLE else View.GONE
                            // The count is the total number of dolls across all collections, e.g.
                            // collections holding 2 and 3 dolls give 5.
                            f.collectionFragment.updateCount(f.viewModel.collections.sumOf { it.dolls.size })
                        }
                        // selectedCollection must be set before ADD_COLLECTION, or the !! throws
                        // into the catch below. The adapter list gets it first, so the inserted
                        // position is taken from that list.
                        UiEvent.ADD_COLLECTION -> {
                            f.adapter?.let {
                                (it.items as ArrayList<Any?>).add(f.viewModel.selectedCollection!!)
                                // The item was appended, so its position is the last index, e.g. 4
                                // items after the add gives position 3.
                                it.notifyItemInserted((it.items as ArrayList<Any?>).size - 1)
                            }
                            // The view model list gets the same object after the adapter. The
                            // selection is cleared only once both steps have read it.
                            f.viewModel.collections.add(f.viewModel.selectedCollection!!)
                            f.viewModel.selectedCollection = null
                            // invalidate and requestLayout ask the list to redraw and re-measure
                            // after the insert.
                            f.binding.recyclerView.invalidate()
                            f.binding.recyclerView.requestLayout()
                            f.binding.noItemLayout.visibility =
                                if (f.viewModel.collections.isEmpty()) View.VISIBLE else View.GONE
                        }
                        // REMOVE_COLLECTION also reads selectedCollection and removes it from both
                        // lists by equals.
                        UiEvent.REMOVE_COLLECTION -> {
                            f.adapter?.let {
                                // indexOf relies on equals; when the adapter does not hold the
                                // collection, its list stays untouched but the view model list
                                // still drops it.
                                val position = (it.items as ArrayList<Any?>).indexOf(f.viewModel.selectedCollection!!)
                                if (position != -1) {
                                    (it.items as ArrayList<Any?>).removeAt(position)
                                    it.notifyItemRemoved(position)
                                }
                            }
                            // The count is recomputed over the collections that remain. For
                            // example, removing a collection of 2 dolls from a total of 5 gives 3.
                            f.viewModel.collections.remove(f.viewModel.selectedCollection!!)
                            f.viewModel.selectedCollection = null
                            f.binding.noItemLayout.visibility =
                                if (f.viewModel.collections.isEmpty()) View.VISIBLE else View.GONE
                            f.collectionFragment.updateCount(f.viewModel.collections.sumOf { it.dolls.size })
                        }
                        // UPDATE_COLLECTION only redraws the row that holds the selected
                        // collection. Neither list is edited, and the count is not refreshed.
                        UiEvent.UPDATE_COLLECTION -> {
                            f.adapter?.let {
                                val position = (it.items as ArrayList<Any?>).indexOf(f.viewModel.selectedCollection!!)
                                if (position != -1) it.notifyItemChanged(position)
                            }
                            f.viewModel.selectedCollection = null
                        }
                        UiEvent.ERROR_MESSAGE -> {
                            // The message is shown once and then cleared, so a repeated ShowError
                            // with no new message shows nothing.
                            val message = f.viewModel.errorMessage
                            if (message != null) {
                                // Without a context the message is still cleared, so it is dropped
                                // without a toast.
                                f.context?.let { showToast(it, message) }
                                f.viewModel.errorMessage = null
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed, so one failed event does not stop
                    // later events from being handled.
                    e.printStackTrace()
                }
            }
            // Kind 2 works like kind 1 for the History page, using viewModel.dolls and
            // selectedDoll. It has no try/catch, so a failure here ends the collection.
            2 -> {
                val event = value as UiEvent
                val f = target as HistoryPagerFragment
                when (event) {
                    UiEvent.QUERY_HISTORY -> {
                        f.adapter?.let {
                            // The adapter again gets a copy, which is why REMOVE_FROM_HISTORY
                            // removes the doll from each list separately.
                            it.items = f.viewModel.dolls.toMutableList()
                            it.notifyDataSetChanged()
                        }
                        f.binding.noItemLayout.visibility =
                            if (f.viewModel.dolls.isEmpty()) View.VISIBLE else View.GONE
                        // Here the count is the number of dolls in History, not the sum across
                        // collections.
                        f.collectionFragment.updateCount(f.viewModel.dolls.size)
                    }
                    UiEvent.REMOVE_FROM_HISTORY -> {
                        f.adapter?.let {
                            // selectedDoll must be set before REMOVE_FROM_HISTORY while an adapter
                            // exists, or the !! throws.
                            val position = (it.items as ArrayList<Any?>).indexOf(f.viewModel.selectedDoll!!)
                            if (position != -1) {
                                (it.items as ArrayList<Any?>).removeAt(position)
                                it.notifyItemRemoved(position)
                            }
                        }
                        // The view model list drops the doll after the adapter does, and the count
                        // then shows what is left. For example, 4 dolls become 3.
                        f.viewModel.dolls.remove(f.viewModel.selectedDoll)
                        f.viewModel.selectedDoll = null
                        f.binding.noItemLayout.visibility =
                            if (f.viewModel.dolls.isEmpty()) View.VISIBLE else View.GONE
                        f.collectionFragment.updateCount(f.viewModel.dolls.size)
                    }
                    else -> {}
                }
            }
            // Kind 3 serves the collection detail screen and reads the selected doll from its view
            // model.
            3 -> {
                val event = value as CollectionDetailEvent
                val f = target as CollectionDetailFragment
                when (event) {
                    // A removed doll and a moved doll both leave this collection, so both get the
                    // same handling.
                    CollectionDetailEvent.DollRemoved, CollectionDetailEvent.DollMoved -> {
                        // With no item adapter, only the holder's dolls list is updated below.
                        f.itemAdapter?.let {
                            val items = it.items as ArrayList<Any?>
                            val position = items.indexOf(f.viewModel.selectedDoll!!)
                            if (position != -1) {
                                items.removeAt(position)
                                it.notifyItemRemoved(position)
                            }
                        }
                        // The collection gets a new dolls list without the selected doll; the old
                        // list is replaced, not changed in place.
                        val collection = f.collectionHolder()
                        if (collection != null) {
                            // collectionHolder() is read again here. remaining is a copy of the
                            // current dolls without the selected one, so 3 dolls become 2.
                            val remaining = f.collectionHolder()?.let { current ->
                                current.dolls.toMutableList().also { list -> list.remove(f.viewModel.selectedDoll!!) }
                            }
                            // If the holder is gone by this second read, remaining is null and the
                            // dolls list becomes empty.
                            collection.dolls = remaining ?: emptyList()
                        }
                        f.viewModel.selectedDoll = null
                        // The empty view shows when there is no holder, or when the holder has no
                        // dolls left.
                        f.binding.noItemLayout.visibility =
                            if (f.collectionHolder()?.dolls.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            }
            // Kind 4 serves the select-collection dialog, and its events come as CollectionEvent
            // rather than UiEvent.
            4 -> {
                val event = value as CollectionEvent
                val f = target as SelectCollectionDialog
                try {
                    when (event) {
                        // FAILED shows errorMessage but does not clear it, so a later FAILED shows
                        // the same text again.
                        CollectionEvent.FAILED -> {
                            val message = f.viewModel.errorMessage
                            if (message != null) {
                                f.context?.let { showToast(it, message) }
                            }
                        }
                        CollectionEvent.QUERY_COLLECTION -> {
                            val collections = f.viewModel.collections
                            val doll = f.doll
                            if (doll != null) {
                                // removeIf changes the view model's own list, and it runs before
                                // the adapter copy is made, so filtered collections never reach
                                // the adapter.
                                collections.removeIf(FilterPredicate(DollDuplicateFilter(doll, 1), 2))
                            }
                            // The second filter always runs and gets the dialog itself. Which
                            // collections it drops is decided by CollectionSelectionLambda.
                            collections.removeIf(FilterPredicate(CollectionSelectionLambda(f, 4), 3))
                            f.adapter?.let {
                                // A copy is handed over so that CollectionCreated can add to the
                                // adapter list and the view model list separately.
                                it.items = collections.toMutableList()
                                it.notifyDataSetChanged()
                            }
                        }
                        // ADD_COLLECTION reads lastResult, the collection just created. The
                        // adapter row is added only when lastResult is set.
                        CollectionEvent.ADD_COLLECTION -> {
                            val created = f.viewModel.lastResult
                            if (created != null) {
                                f.adapter?.let {
                                    (it.items as ArrayList<Any?>).add(created)
                                    it.notifyItemInserted((it.items as ArrayList<Any?>).size - 1)
                                }
                            }
                            // The view model list gets the same collection. lastResult is then
                            // cleared so a later event does not add it again.
                            f.viewModel.collections.add(f.viewModel.lastResult!!)
                            f.viewModel.lastResult = null
                            f.binding.recyclerView.invalidate()
                            f.binding.recyclerView.requestLayout()
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The target is cast only inside ArticleLoaded, so other HomeEvent values never touch
            // the fragment.
            5 -> {
                when (value as HomeEvent) {
                    HomeEvent.ArticleLoaded -> {
                        val f = target as HomeFragment
                        // article must be set before ArticleLoaded; this branch has no catch, so a
                        // null here ends the collection.
                        val article = f.viewModel.article!!
                        // Every ArticleLoaded builds a new adapter and replaces the old one.
                        val itemAdapter = ItemAdapter(article, ItemClickHandler(f, 2))
                        val recyclerView = f.binding.articleList
                        // Fixed size tells the RecyclerView that item changes do not alter its own
                        // size, so it can skip re-measuring itself.
                        recyclerView.setHasFixedSize(true)
                        recyclerView.adapter = itemAdapter
                    }
                    else -> {}
                }
            }
            // Kind 6 serves the loading screen and maps the request outcome to a toast and a
            // navigation step.
            6 -> {
                val event = value as RequestStatus
                val f = target as LoadingFragment
                when (event) {
                    RequestStatus.FETCH -> {
                        val response = f.viewModel.dollResponse
                        val mapper = ApiDollMapper()
                        // With no doll response, the mapper is never called and doll stays null.
                        val doll = if (response != null) mapper.fromEntity(response) else null
                        // A missing response and a failed mapping are both treated as a failed
                        // detection and lead back.
                        if (doll == null) {
                            f.context?.let { showToast(it, "Failed to detect") }
                            f.backNavigator.navigateBack(f.navController())
                        } else {
                            val productName = doll.doll.productName
                            // When the product name passes the check against "Not a Doll", the
                            // result counts as a failed detection, the same as a missing doll.
                            if (productName != null && productName.contains("Not a Doll", true)) {
                                f.context?.let { showToast(it, "Failed to detect") }
                                f.backNavigator.navigateBack(f.navController())
                            } else {
                                // The doll is stored in AppState first, and only then does the
                                // result screen open.
                                AppState.currentDoll = doll
                                // Navigation happens only after AppState holds the doll, so the
                                // next screen can read it.
                                f.resultNavigator.navigateTo(f.navController())
                            }
                        }
                    }
                    // ENHANCED reads the enhanced response, whose result path forms the image
                    // address.
                    RequestStatus.ENHANCED -> {
                        val response = f.viewModel.enhancedResponse
                        val resultImagePath = response?.resultImagePath
                        // A null or empty result path counts as failure and leads back instead of
                        // opening the enhance screen.
                        if (!resultImagePath.isNullOrEmpty()) {
                            val baseUrl = CppConfig.enhancedUrl()
                            // The first character of the path is dropped before the base URL is
                            // prepended. For example, "/out/a.png" becomes "out/a.png" after the
                            // base.
                            val imagePath = response?.resultImagePath?.let { it.drop(1) }
                            AppState.enhancedImageUrl = baseUrl + imagePath
                            f.enhanceNavigator.navigateTo(f.navController())
                        } else {
                            f.context?.let { showToast(it, "Failed to detect") }
                            f.backNavigator.navigateBack(f.navController())
                        }
                    }
                    // ERROR always navigates back, even when there is no context for the toast.
                    RequestStatus.ERROR -> {
                        // The view model's error text is shown as it is, with no fallback text.
                        f.context?.let { showToast(it, f.viewModel.message) }
                        f.backNavigator.navigateBack(f.navController())
                    }
                    else -> {}
                }
            }
            else -> {
                // Any kind not matched above ends up here, so every unlisted number is taken to
                // mean an AssistantFragment target.
                val event = value as ResultState
                val f = target as AssistantFragment
                when (event) {
                    // SUCCESS adds the view model's lastResult as a bot message through the
                    // messages adapter.
                    ResultState.SUCCESS -> {
                        f.viewModel.sendMessage(f.messagesAdapter, Sender.BOT, f.viewModel.lastResult)
                        // Scrolls to the newest row, e.g. 5 rows gives position 4; there is no
                        // scroll when the adapter is missing or empty.
                        val count = f.messagesAdapter?.itemCount ?: 0
                        if (count > 0) {
                            f.binding.message.smoothScrollToPosition(count - 1)
                        }
                    }
                    ResultState.ERROR -> {
                        // On failure a fixed reply is added, so the conversation still gets a bot
                        // answer.
                        f.viewModel.sendMessage(f.messagesAdapter, Sender.BOT, "Sorry, I can't help you with that")
                        val count = f.messagesAdapter?.itemCount ?: 0
                        if (count > 0) {
                            f.binding.message.smoothScrollToPosition(count - 1)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
