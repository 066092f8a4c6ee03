/*
 * Looks up a single collection by id or by name, each through its own DAO query with a nullable
 * result. Both calls run synchronously.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.ISearchUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.model.RCollection

class CollectionSearchUseCase(
    private val collectionDao: CollectionDao
) : ISearchUseCase<RCollection> {
    override fun searchByID(id: Long): RCollection? {
        return collectionDao.getById(id)
    }

    override fun searchByName(name: String): RCollection? {
        return collectionDao.getByName(name)
    }
}
