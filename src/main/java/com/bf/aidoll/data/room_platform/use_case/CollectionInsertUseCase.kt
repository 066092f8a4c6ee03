/*
 * Adds a collection through the collection DAO and returns the DAO's Long result unchanged,
 * fulfilling the shared insert contract.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IInsertUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.model.RCollection

class CollectionInsertUseCase(
    private val collectionDao: CollectionDao
) : IInsertUseCase<RCollection> {
    override fun insert(data: RCollection): Long {
        return collectionDao.insert(data)
    }
}
