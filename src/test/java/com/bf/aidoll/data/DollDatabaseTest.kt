/*
 * Exercises the Room database through the repositories DatabaseModule builds, each one made from
 * its insert, delete, update, fetch and search use cases over a single DAO. A database is opened
 * before every test and closed after it, and each test body runs blocking on Dispatchers.IO
 * through io. The tests cover linking dolls to collections with cross-reference rows, renaming,
 * deletes that take the links with them, a unique collection name, and a product list that must
 * read back equal after conversion.
 */
package com.bf.aidoll.data

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import com.bf.aidoll.data.room_platform.DollDatabase
import com.bf.aidoll.data.room_platform.di.DatabaseModule as M
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef
import com.bf.aidoll.data.room_platform.model.RCollection
import com.bf.aidoll.data.room_platform.model.RDoll
import com.bf.aidoll.data.room_platform.model.RPrice
import com.bf.aidoll.data.room_platform.model.RProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DollDatabaseTest {
    private lateinit var db: DollDatabase

    @Before
    fun open() {
        // Opened per test and closed in close, so no handle outlives a test.
        db = M.provideDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    /**
     * Runs the suspend body to completion on the IO dispatcher and yields Unit, which lets a test
     * be written as an expression body.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Builds a new repository on every call, but all of them share db's DAOs, so repositories made
     * at different steps see the same rows.
     */
    private fun collections() = M.provideCollectionRepository(
        M.provideCollectionInsertUseCase(db.collectionDao()), M.provideCollectionDeleteUseCase(db.collectionDao()),
        M.provideCollectionUpdateUseCase(db.collectionDao()), M.provideCollectionFetchUseCase(db.collectionDao()),
        M.provideCollectionSearchUseCase(db.collectionDao())
    )

    private fun dolls() = M.provideDollRepository(
        M.provideDollInsertUseCase(db.dollDao()), M.provideDollDeleteUseCase(db.dollDao()),
        M.provideDollUpdateUseCase(db.dollDao()), M.provideDollFetchUseCase(db.dollDao()),
        M.provideDollSearchUseCase(db.dollDao())
    )

    /**
     * Its fetch gives each collection together with the dolls linked to it.
     */
    private fun links() = M.provideCollectionDollRepository(
        M.provideCollectionWithDollsInsertUseCase(db.collectionDollsRefDao()),
        M.provideCollectionWithDollsDeleteUseCase(db.collectionDollsRefDao()),
        M.provideCollectionWithDollsUpdateUseCase(db.collectionDollsRefDao()),
        M.provideCollectionWithDollsFetchUseCase(db.collectionDollsRefDao())
    )

    @Test
    fun collectionsHoldDollsThroughRenameAndDelete() = io {
        // insert returns the generated row id, with 0L given as the id; shelf and box are those
        // ids and are used as keys below.
        val shelf = collections().insert(RCollection(0L, "Shelf"))
        val box = collections().insert(RCollection(0L, "Box"))
        val barbie = dolls().insert(RDoll(0L, "Barbie", maxPrice = 30.0))
        val ken = dolls().insert(RDoll(0L, "Ken"))
        links().insert(CollectionDollCrossRef(shelf, barbie))
        links().insert(CollectionDollCrossRef(box, barbie))
        // Barbie is now linked twice and Ken once, so Box holds two dolls and Shelf one.
        links().insert(CollectionDollCrossRef(box, ken))

        // Names are sorted so the comparison does not depend on the order the relation returns
        // dolls in.
        val byName = links().fetch().associate { it.collection.name to it.dolls.mapNotNull { d -> d.productName }.sorted() }
        assertEquals(mapOf("Shelf" to listOf("Barbie"), "Box" to listOf("Barbie", "Ken")), byName)

        val old = collections().searchID(shelf)!!
        // update takes both the old and the new row; copy keeps the id, so the Shelf row is
        // renamed rather than added again.
        collections().update(old, old.copy(name = "Top shelf"))
        assertEquals("Top shelf", collections().searchID(shelf)!!.name)

        // Deleting Box also removes both of its links, leaving a single row in the cross-reference
        // table, counted directly with SQL below.
        collections().delete(collections().searchID(box)!!)
        assertEquals(listOf("Top shelf"), links().fetch().map { it.collection.name })
        assertEquals(1, db.openHelper.readableDatabase.query("SELECT * FROM CollectionDollCrossRef").use { it.count })

        // Deleting Barbie removes its last link, so Top shelf is still listed but holds no dolls.
        dolls().delete(dolls().searchName("Barbie")!!)
        assertEquals(listOf("Ken"), dolls().fetch().map { it.productName })
        assertEquals(emptyList<RDoll>(), links().fetch().single().dolls)
    }

    @Test
    fun duplicateCollectionNameIsRefused() = io {
        collections().insert(RCollection(0L, "Shelf"))
        // A second collection with the same name breaks a constraint, so names are unique.
        assertThrows(SQLiteConstraintException::class.java) { collections().insert(RCollection(0L, "Shelf")) }
        // Makes Unit the lambda's last value, as io expects, instead of the exception assertThrows
        // returns.
        Unit
    }

    @Test
    fun productListSurvivesTheConverter() = io {
        // A nested product carrying a price object goes through the column converter and must read
        // back equal.
        val products = listOf(RProduct(1, "Doll", "https://shop/1", price = RPrice("$9", 9.0, "USD")))
        val id = dolls().insert(RDoll(0L, "Barbie", listProduct = products, isFavorite = true))
        assertEquals(products, dolls().searchID(id)!!.listProduct)
        // isFavorite = true puts this doll in searchFavorite's result, and it is the only one
        // there.
        assertEquals(listOf(id), dolls().searchFavorite().map { it.id })
    }
}
