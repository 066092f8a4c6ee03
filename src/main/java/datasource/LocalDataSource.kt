/*
 * A plain holder of three repositories. dao, collectionSource and crossRefDao are aliases, and the
 * last two return the same collectionWithDollsDao object.
 */
package datasource

import com.bf.aidoll.data.room_platform.repository.CollectionDollRepository
import com.bf.aidoll.data.room_platform.repository.CollectionRepository
import com.bf.aidoll.data.room_platform.repository.DollRepository

/** The Room repositories the view models use, under the names their callers give them. */
class LocalDataSource(
    val dollDao: DollRepository,
    val collectionDao: CollectionRepository,
    val collectionWithDollsDao: CollectionDollRepository,
) {
    /**
     * These getters read the field each time, so nothing is cached.
     */
    val dao get() = collectionDao
    val collectionSource get() = collectionWithDollsDao
    val crossRefDao get() = collectionWithDollsDao
}
