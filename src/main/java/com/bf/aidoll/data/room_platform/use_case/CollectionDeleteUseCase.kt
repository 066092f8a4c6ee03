/*
 * Deletes a collection by passing it unchanged to the collection DAO, implementing the shared
 * delete contract for RCollection.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IDeleteUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.model.RCollection

class CollectionDeleteUseCase(
    private val collectionDao: CollectionDao
) : IDeleteUseCase<RCollection> {
    override fun delete(data: RCollection) {
        collectionDao.delete(data)
    }
}
