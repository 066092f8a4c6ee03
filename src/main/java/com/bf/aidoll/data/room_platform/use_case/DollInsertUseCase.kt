/*
 * Adds a doll through the doll DAO and returns the DAO's Long result unchanged, fulfilling the
 * shared insert contract.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IInsertUseCase
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.model.RDoll

class DollInsertUseCase(
    private val dollDao: DollDao
) : IInsertUseCase<RDoll> {
    override fun insert(data: RDoll): Long {
        return dollDao.insert(data)
    }
}
