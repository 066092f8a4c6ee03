/*
 * Deletes a doll by handing it unchanged to the doll DAO, implementing the shared delete contract.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IDeleteUseCase
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.model.RDoll

class DollDeleteUseCase(
    private val dollDao: DollDao
) : IDeleteUseCase<RDoll> {
    override fun delete(data: RDoll) {
        dollDao.delete(data)
    }
}
