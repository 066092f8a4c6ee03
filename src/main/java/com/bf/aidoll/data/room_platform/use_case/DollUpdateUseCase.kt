/*
 * Updates a doll by passing only new to the DAO; old is accepted but never read.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IUpdateUseCase
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.model.RDoll

class DollUpdateUseCase(
    private val dollDao: DollDao
) : IUpdateUseCase<RDoll> {
    override fun update(old: RDoll, new: RDoll) {
        dollDao.update(new)
    }
}
