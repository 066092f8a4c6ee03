/*
 * Tests adding, moving and removing a doll between collections, built on the helpers from the
 * collection tab tests. Rows are seeded straight into the app's repository before launch. The user
 * path then runs through the History page, the detail screen's add-to-collection dialog and a
 * collection's own screen, and stored reads every collection with its dolls' names back from the
 * cross-reference relation, so each UI result is checked against the database. reset clears
 * AppState after each test.
 */
package com.bf.aidoll.ui.collection_detail

import androidx.recyclerview.widget.RecyclerView
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef
import com.bf.aidoll.data.room_platform.model.RCollection
import com.bf.aidoll.ui.collection.child
import com.bf.aidoll.ui.collection.current
import com.bf.aidoll.ui.collection.dialog
import com.bf.aidoll.ui.collection.launch
import com.bf.aidoll.ui.collection.local
import com.bf.aidoll.ui.collection.openCollectionTab
import com.bf.aidoll.ui.collection.row
import com.bf.aidoll.ui.collection.storeDoll
import com.bf.aidoll.ui.collection.tap
import com.bf.aidoll.ui.collection.tapIn
import com.bf.aidoll.ui.collection.tapInDialog
import com.bf.aidoll.ui.collection.texts
import com.bf.aidoll.ui.collection.typeInDialog
import com.bf.aidoll.ui.collection.waitFor
import com.bf.aidoll.ui.detail.DetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.AppState

@RunWith(RobolectricTestRunner::class)
class CollectionDetailTest {
    @After
    fun reset() {
        AppState.selectedCollection = null
        AppState.reset()
    }

    /**
     * Returns the block's result, so seeding calls such as newCollection hand back the new row id.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun newCollection(name: String) = io { local().collectionDao.insert(RCollection(0L, name)) }

    /** Where each collection's dolls are, by name, as stored. */
    private fun stored() = io { local().collectionWithDollsDao.fetch() }
        .associate { it.collection.name to it.dolls.map { d -> d.productName } }

    /** Opens the named collection from the Collections page. */
    private fun openCollection(activity: MainActivity, name: String): CollectionDetailFragment {
        val tab = activity.openCollectionTab()
        // collection_title switches the tab to its Collections page before the row is looked for.
        tap(tab.requireView().findViewById(R.id.collection_title))
        val page = tab.child<CollectionPagerFragment>()
        waitFor(name) { name in texts(page.binding.recyclerView) }
        tap(row(page.binding.recyclerView, name))
        waitFor("collection detail") { (activity.current() as? CollectionDetailFragment)?.isResumed == true }
        // The opened collection's name shows in the activity's title bar.
        assertEquals(name, activity.binding.titleText.text.toString())
        return activity.current() as CollectionDetailFragment
    }

    /**
     * Looked up again on every call, so it always reads the list in the newest dialog.
     */
    private fun selectList() = dialog().findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun aDollAddedFromItsDetailToTwoCollectionsShowsInBothAndIsNotOfferedThemAgain() {
        storeDoll("Porcelain Lady")
        newCollection("Shelf")
        newCollection("Attic")
        val activity = launch()
        val tab = activity.openCollectionTab()
        tap(tab.requireView().findViewById(R.id.favorite_title))
        val history = tab.child<HistoryPagerFragment>().binding.recyclerView
        waitFor("history row") { "Porcelain Lady" in texts(history) }
        // The doll's detail screen is reached from its History row.
        tap(row(history, "Porcelain Lady"))
        waitFor("detail") { (activity.current() as? DetailFragment)?.isResumed == true }
        val detail = activity.current().requireView()

        tapIn(detail, R.id.add_collection)
        // The select dialog lists both existing collections.
        waitFor("collections offered") { texts(selectList()).containsAll(listOf("Shelf", "Attic")) }
        // A collection made from inside the select dialog joins its list straight away.
        tapInDialog(R.id.btn_add)
        typeInDialog("Box")
        waitFor("new collection offered") { "Box" in texts(selectList()) }
        // Shelf and Box are picked, Attic is left out.
        tap(row(selectList(), "Shelf"))
        tap(row(selectList(), "Box"))
        tapInDialog(R.id.done)
        // The success dialog names the added doll.
        waitFor("success") { "Porcelain Lady" in texts(dialog()) }
        // Attic maps to an empty list, so stored includes collections without dolls too.
        assertEquals(mapOf("Shelf" to listOf("Porcelain Lady"), "Attic" to emptyList(), "Box" to listOf("Porcelain Lady")), stored())

        tapIn(detail, R.id.add_collection)
        waitFor("Attic offered") { "Attic" in texts(selectList()) }
        // Reopening the dialog offers only Attic: collections that already hold the doll are left
        // out.
        assertEquals(listOf("Attic"), texts(selectList()).filter { it in setOf("Shelf", "Attic", "Box") })
        tapInDialog(R.id.btn_close)
        activity.onBackPressedDispatcher.onBackPressed()

        // Each chosen collection's own screen lists the doll.
        for (name in listOf("Shelf", "Box")) {
            val shown = openCollection(activity, name)
            waitFor("doll in $name") { "Porcelain Lady" in texts(shown.binding.recyclerView) }
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun aMovedDollIsInTheOtherCollectionOnlyAndARemovedOneStaysInHistory() {
        val doll = storeDoll("Porcelain Lady")
        val a = newCollection("A")
        newCollection("B")
        // The doll starts out in A through a cross-reference row written directly.
        io { local().crossRefDao.insert(CollectionDollCrossRef(a, doll)) }
        val activity = launch()

        val inA = openCollection(activity, "A")
        waitFor("doll in A") { "Porcelain Lady" in texts(inA.binding.recyclerView) }
        tap(row(inA.binding.recyclerView, "Porcelain Lady").findViewById(R.id.btn_more))
        tapInDialog(R.id.btn_move)
        waitFor("B offered") { "B" in texts(selectList()) }
        // The move list leaves out the collection the doll is already in.
        assertFalse("A" in texts(selectList()))
        tap(row(selectList(), "B"))
        tapInDialog(R.id.done)
        // After the move A's screen shows its empty layout, and in storage the doll is linked to B
        // only.
        waitFor("moved out of A") { inA.binding.noItemLayout.isShown }
        assertEquals(mapOf("A" to emptyList(), "B" to listOf("Porcelain Lady")), stored())
        activity.onBackPressedDispatcher.onBackPressed()

        val inB = openCollection(activity, "B")
        waitFor("doll in B") { "Porcelain Lady" in texts(inB.binding.recyclerView) }
        tap(row(inB.binding.recyclerView, "Porcelain Lady").findViewById(R.id.btn_more))
        tapInDialog(R.id.btn_delete)
        waitFor("removed from B") { inB.binding.noItemLayout.isShown }
        // Deleting from a collection's screen removes only the link: both collections end empty,
        // while the doll itself stays in History.
        assertEquals(mapOf("A" to emptyList<String>(), "B" to emptyList()), stored())
        activity.onBackPressedDispatcher.onBackPressed()

        val tab = activity.openCollectionTab()
        tap(tab.requireView().findViewById(R.id.favorite_title))
        val history = tab.child<HistoryPagerFragment>().binding.recyclerView
        waitFor("still in history") { "Porcelain Lady" in texts(history) }
    }
}
