/*
 * Stores a collection–doll link by passing it to the link DAO. It returns the Long that the DAO's
 * insert gives back, unchanged.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IInsertUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef

class CollectionDollRefInsertUseCase(
    private val collectionDollRefDao: CollectionDollRefDao
) : IInsertUseCase<CollectionDollCrossRef> {
    override fun insert(data: CollectionDollCrossRef): Long {
        return collectionDollRefDao.insert(data)
    }
}
