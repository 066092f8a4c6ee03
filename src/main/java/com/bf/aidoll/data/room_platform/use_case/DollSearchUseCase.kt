/*
 * Finds one nullable doll by id or by name. It also offers a favorite lookup that returns a list
 * and sits outside the shared search interface.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.ISearchUseCase
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.model.RDoll

class DollSearchUseCase(private val dollDao: DollDao) : ISearchUseCase<RDoll> {
    override fun searchByID(id: Long): RDoll? {
        return dollDao.getById(id)
    }

    override fun searchByName(name: String): RDoll? {
        return dollDao.getByName(name)
    }

    fun searchFavorite(): List<RDoll> {
        return dollDao.getFavorite()
    }
}
