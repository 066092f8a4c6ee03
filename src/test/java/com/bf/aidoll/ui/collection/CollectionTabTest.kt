/*
 * Tests the Collection tab's two pages, Collections and History, and holds the internal helpers
 * the collection-detail tests reuse. Every step is a tap followed by polling: tap runs 500 ms of
 * looper time first, idle runs 100 ms of looper time and then sleeps 20 ms, and waitFor repeats
 * idle until a condition holds or ten wall-clock seconds pass. Screens are read through texts,
 * which gathers the visible non-blank TextView texts under a view, and rows are found by the text
 * they show. local reaches the app's own repository, so tests can seed rows before launch and
 * check what was stored afterwards.
 */
package com.bf.aidoll.ui.collection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ApplicationComponent
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.bf.aidoll.data.room_platform.model.RDoll
import com.bf.aidoll.di.DollApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import state.AppState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectionTabTest {
    @After
    fun reset() {
        // AppState is static state shared between tests, so the selected collection and everything
        // else in it are cleared after each one.
        AppState.selectedCollection = null
        AppState.reset()
    }

    @Test
    fun collectionsAreCreatedRenamedAndDeletedThroughTheDialogs() {
        val activity = launch()
        val tab = activity.openCollectionTab()
        // The tab's pager has exactly two pages.
        assertEquals(2, tab.binding.viewPager.adapter!!.itemCount)
        assertTrue(texts(tab.requireView()).containsAll(listOf("Collections", "History")))
        val page = tab.child<CollectionPagerFragment>()
        // The first collection comes from the page's own add button and later ones from the tab's
        // add button; both open a name dialog filled in by typeInDialog.
        tapIn(page.requireView(), R.id.btn_add)
        typeInDialog("Shelf")
        waitFor("Shelf") { "Shelf" in texts(page.binding.recyclerView) }
        tap(tab.binding.addButton)
        typeInDialog("Box")
        waitFor("Box") { "Box" in texts(page.binding.recyclerView) }
        tap(tab.binding.addButton)
        typeInDialog("Box")
        // A second collection named Box is refused with a toast.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Already have a collection with name: Box" }

        tap(row(page.binding.recyclerView, "Shelf").findViewById(R.id.btn_more))
        // Renaming goes through the row's more menu, then the rename button and the name dialog;
        // the old name must disappear from the list.
        tapInDialog(R.id.btn_rename)
        typeInDialog("Top shelf")
        waitFor("new name") { texts(page.binding.recyclerView).let { "Top shelf" in it && "Shelf" !in it } }
        tap(row(page.binding.recyclerView, "Top shelf").findViewById(R.id.btn_more))
        tapInDialog(R.id.btn_rename)
        typeInDialog("Box")
        // Renaming to a name already taken is refused, and Top shelf keeps its name.
        waitFor("clash") { ShadowToast.getTextOfLatestToast() == "Name already in used" }
        assertTrue("Top shelf" in texts(page.binding.recyclerView))

        // Each collection is deleted from its more menu; with both gone, the page shows its empty
        // layout and the stored collection list is empty.
        for (name in listOf("Top shelf", "Box")) {
            tap(row(page.binding.recyclerView, name).findViewById(R.id.btn_more))
            tapInDialog(R.id.btn_delete)
            waitFor("$name gone") { name !in texts(page.binding.recyclerView) }
        }
        waitFor("empty page") { page.binding.noItemLayout.isShown }
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { local().collectionDao.fetch() })
    }

    @Test
    fun anIdentifiedDollInHistoryOpensItsDetailAndCanBeDeleted() {
        // The doll is stored before launch, so History lists it on first load.
        storeDoll("Porcelain Lady")
        val activity = launch()
        val tab = activity.openCollectionTab()
        // favorite_title switches the tab to its History page.
        tap(tab.requireView().findViewById(R.id.favorite_title))
        val history = tab.child<HistoryPagerFragment>()
        waitFor("history row") { "Porcelain Lady" in texts(history.binding.recyclerView) }
        // dollInfo reads 1 with a single doll stored.
        assertEquals("1", tab.binding.dollInfo.text.toString())
        tap(row(history.binding.recyclerView, "Porcelain Lady"))
        waitFor("detail") { activity.navController.currentDestination?.id == R.id.detailFragment }
        assertTrue("Porcelain Lady" in texts(activity.current().requireView()))
        // Back leaves the detail screen; openCollectionTab then only taps the bottom bar if the
        // tab is not already the current destination.
        activity.onBackPressedDispatcher.onBackPressed()

        val back = activity.openCollectionTab()
        tap(back.requireView().findViewById(R.id.favorite_title))
        val page = back.child<HistoryPagerFragment>()
        waitFor("history row") { "Porcelain Lady" in texts(page.binding.recyclerView) }
        tap(row(page.binding.recyclerView, "Porcelain Lady").findViewById(R.id.btn_more))
        tapInDialog(R.id.btn_delete)
        waitFor("history empty") { page.binding.noItemLayout.isShown }
        // Deleting from History removes the doll row itself, not only its listing.
        assertEquals(emptyList<RDoll>(), runBlocking(Dispatchers.IO) { local().dollDao.fetch() })
    }
}

/**
 * Runs 100 ms of Robolectric looper time, then sleeps 20 ms of real time so background threads can
 * post their results.
 */
internal fun idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}

/**
 * Checks the condition first, so one that already holds returns without idling; otherwise idles
 * until it holds, failing with the given name after ten wall-clock seconds.
 */
internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        idle()
    }
}

/**
 * setup() takes the activity through create, start, resume and visible; it is returned only once
 * Home is the current destination.
 */
internal fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { a ->
    waitFor("home") { a.navController.currentDestination?.id == R.id.homeFragment }
}

/** The screen the nav host shows. */
internal fun MainActivity.current(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

/** Taps the bottom bar's Collection tab (or comes back to it) and waits for its pages. */
internal fun MainActivity.openCollectionTab(): CollectionFragment {
    // The bottom-bar tap is skipped when the tab is already current, so calling this again after
    // coming back is harmless.
    if (navController.currentDestination?.id != R.id.collectionFragment) tap(findViewById(R.id.navigation_collection))
    waitFor("collection tab") { (current() as? CollectionFragment)?.isResumed == true }
    return current() as CollectionFragment
}

/**
 * Waits, named by T's simple class name, until a resumed child of type T exists, then returns the
 * first child of that type; reified T makes the type test work at run time.
 */
internal inline fun <reified T : Fragment> Fragment.child(): T {
    waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
    return childFragmentManager.fragments.filterIsInstance<T>().first()
}

/** Taps [view] half a second after the last step, as a person would (the app ignores quicker second taps). */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    view.performClick()
    // The idle after the click gives its effects 100 ms of looper time to run.
    idle()
}

internal fun tapIn(root: View, id: Int) = tap(root.findViewById(id))

/** The newest dialog on the screen. */
internal fun dialog(): View {
    // Polls until some dialog is showing; the last shown one that still shows is taken, so a
    // dialog opened over another wins.
    waitFor("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
    // The decor view is returned so ids inside the dialog can be looked up.
    return ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
}

internal fun tapInDialog(id: Int) = tapIn(dialog(), id)

/** Types a name into the open name dialog and presses its button. */
internal fun typeInDialog(name: String) {
    // Works only on a dialog with edit_text and create views; on any other dialog the lookup finds
    // nothing and the call throws.
    dialog().findViewById<EditText>(R.id.edit_text).setText(name)
    tapInDialog(R.id.create)
}

/**
 * Hidden views give nothing; a ViewGroup gives its children's texts depth-first in child order; a
 * TextView gives its text when not blank. A row with a visible title Shelf and an empty subtitle
 * gives [Shelf].
 */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The row of [list] that shows [text]. */
internal fun row(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

/**
 * The repository comes from the running DollApplication's generated component, so the tests read
 * and write the same database the app uses.
 */
internal fun local() = ApplicationComponent.localRepository(
    (RuntimeEnvironment.getApplication() as DollApplication).generatedComponent() as ApplicationComponent
)

/** Puts a doll in History as the detail screen does after an identify. */
internal fun storeDoll(name: String): Long = runBlocking(Dispatchers.IO) {
    // Returns the new doll's id; description and both prices are filled in.
    local().dollDao.insert(RDoll(0L, name, description = "A doll", maxPrice = 40.0, minPrice = 20.0))
}
