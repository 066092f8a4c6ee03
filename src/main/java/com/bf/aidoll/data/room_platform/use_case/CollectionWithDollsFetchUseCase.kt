/*
 * Loads collections paired with their dolls through the link DAO in one suspending call. The Void?
 * parameter is ignored, so callers pass null.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.model.RCollectionWithDolls

class CollectionWithDollsFetchUseCase(
    private val collectionDollRefDao: CollectionDollRefDao
) : IFetchUseCase<Void?, List<RCollectionWithDolls>> {
    override suspend fun fetchData(params: Void?): List<RCollectionWithDolls> {
        return collectionDollRefDao.getCollectionWithDolls()
    }
}
