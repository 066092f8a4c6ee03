/*
 * Loads collections with one suspending DAO call. The Void? parameter carries nothing, so callers
 * pass null and it is ignored.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.model.RCollection

class CollectionFetchUseCase(
    private val collectionDao: CollectionDao
) : IFetchUseCase<Void?, List<RCollection>> {
    override suspend fun fetchData(params: Void?): List<RCollection> {
        return collectionDao.getAll()
    }
}
