/*
 * One class serves two roles chosen by kind. As an AdCallback, onAdFinished starts a load
 * coroutine on the target fragment's view lifecycle. As a list handler, onDollSelected stores the
 * chosen item in AppState and navigates, and showDialog opens a dialog for the item. Kinds 7 and
 * 14 matter only to onAdFinished, and 9 and 10 only to the other two; any other kind falls to each
 * else branch.
 */
package app.adapter

import ads.AdCallback

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.collection.CollectionHolder
import app.collection.loadCollection
import app.detail.DetailHolder
import app.lormeno.detailLoadCoroutine
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment

import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.ui.collection.CollectionFragment
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.bf.aidoll.ui.detail.DetailFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment

import detail.DetailLoadJob

import app.dialog.CollectionDialog
import app.dialog.DollDialog

import kotlinx.coroutines.launch

import navigation.ScreenNavigator

import state.AppState

/**
 * The app's branches of the merged ViewBridge.kt (kept outside the build with the library copies).
 * The constructor used decides kind and what target holds. Each method casts target to the type it
 * needs, so a mismatched call throws ClassCastException.
 */
class ViewBridge : AdCallback {
    /**
     * Fixed at construction, so one instance always takes the same branch in a given method.
     */
    val kind: Int
    /**
     * Read at call time, so reassigning it redirects later calls.
     */
    var target:Any? = null

    /**
     * viewLifecycleOwner is valid only while the fragment has a view. The job is tied to that
     * view's lifecycle scope, so it is cancelled when the view is destroyed.
     */
    override fun onAdFinished() {
        when (kind) {
            7 -> {
                val fragment = target as CollectionFragment
                // All three kinds launch identically, differing only in the job: kind 7 uses
                // loadCollection, kind 14 DetailLoadJob, and any other detailLoadCoroutine.
                fragment.viewLifecycleOwner.lifecycleScope.launch { loadCollection(fragment) }
            }
            14 -> {
                val fragment = target as DetailFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    DetailLoadJob(fragment)
                }
            }
            else -> {
                val fragment = target as LormeNoFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    detailLoadCoroutine(fragment)
                }
            }
        }
    }

    constructor(target : Any?,kind : Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * doll is cast to a nullable type, so null is stored in AppState as it is, while a doll of the
     * wrong class throws.
     */
    fun onDollSelected(doll: Any?) {
        when (kind) {
            9 -> {
                // The selection is stored in AppState before navigating. Kind 9 passes no
                // arguments, while kind 10 and the rest pass from_local = true.
                AppState.selectedCollection = doll as CollectionHolder?
                val fragment = target as CollectionPagerFragment
                // Kind 9 navigates through ScreenNavigator with the pager's details page and the
                // collection fragment's navigator.
                ScreenNavigator.navigate(fragment.detailsPage, fragment.collectionFragment.navigator)
            }
            10 -> {
                AppState.currentDoll = doll as UIDoll?
                val args = Bundle()
                args.putBoolean("from_local", true)
                val fragment = target as HistoryPagerFragment
                // Null navigation options; the bundle carries only from_local.
                fragment.detailPage.navigate(fragment.navigator.navController, null, args)
            }
            else -> {
                AppState.currentDoll = doll as UIDoll?
                val args = Bundle()
                args.putBoolean("from_local", true)
                val fragment = target as CollectionDetailFragment
                fragment.detailScreen.value.navigate(fragment.navController(), null, args)
            }
        }
    }

    /**
     * Each branch shows a dialog fragment on the target's childFragmentManager under a fixed tag,
     * so the dialog belongs to that fragment. The DetailHolder gets its own kind number, 5, 6 or
     * 7, together with the fragment and the item.
     */
    fun showDialog(item: Any?) {
        when (kind) {
            9 -> {
                val collection = item as CollectionHolder?
                val fragment = target as CollectionPagerFragment
                val collectionDialog = CollectionDialog(DetailHolder(5, fragment, collection))
                collectionDialog.show(
                    fragment.childFragmentManager,
                    "CollectionDialog"
                )
            }
            10 -> {
                val doll = item as UIDoll?
                val fragment = target as HistoryPagerFragment
                // The kinds match onDollSelected. DollDialog gets false here for the local list
                // and true below for collection detail.
                val dollDialog = DollDialog(DetailHolder(6, fragment, doll), false)
                dollDialog.show(
                    fragment.childFragmentManager,
                    "DollDialog"
                )
            }
            else -> {
                val doll = item as UIDoll?
                val fragment = target as CollectionDetailFragment
                val dollDialog = DollDialog(DetailHolder(7, fragment, doll), true)
                dollDialog.show(
                    fragment.childFragmentManager,
                    "DollDialog"
                )
            }
        }
    }
}
