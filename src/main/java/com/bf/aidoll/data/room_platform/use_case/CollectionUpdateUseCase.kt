/*
 * Updates a collection by passing only new to the DAO. Old is part of the shared signature but is
 * never read here.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IUpdateUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.model.RCollection

class CollectionUpdateUseCase(
    private val collectionDao: CollectionDao
) : IUpdateUseCase<RCollection> {
    override fun update(old: RCollection, new: RCollection) {
        collectionDao.update(new)
    }
}
