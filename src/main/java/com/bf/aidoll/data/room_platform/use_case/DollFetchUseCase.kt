/*
 * Loads dolls through one suspending DAO call. The Void? parameter carries nothing and is not
 * used.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.model.RDoll

class DollFetchUseCase(
    private val dollDao: DollDao
) : IFetchUseCase<Void?, List<RDoll>> {
    override suspend fun fetchData(params: Void?): List<RDoll> {
        return dollDao.getAll()
    }
}
