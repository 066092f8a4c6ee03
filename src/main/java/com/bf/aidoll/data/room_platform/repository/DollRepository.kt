/*
 * Gives callers one entry point for doll storage in the same way, forwarding each call to one of
 * five use cases and holding no state. Only fetch suspends; the rest run synchronously on the
 * caller's thread.
 */
package com.bf.aidoll.data.room_platform.repository

import com.bf.aidoll.data.room_platform.model.RDoll
import com.bf.aidoll.data.room_platform.use_case.DollDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.DollFetchUseCase
import com.bf.aidoll.data.room_platform.use_case.DollInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.DollSearchUseCase
import com.bf.aidoll.data.room_platform.use_case.DollUpdateUseCase

class DollRepository(
    private val insertUseCase: DollInsertUseCase,
    private val deleteUseCase: DollDeleteUseCase,
    private val updateUseCase: DollUpdateUseCase,
    private val fetchUseCase: DollFetchUseCase,
    private val searchUseCase: DollSearchUseCase
) {
    fun insert(data: RDoll): Long {
        return insertUseCase.insert(data)
    }

    fun delete(data: RDoll) {
        deleteUseCase.delete(data)
    }

    /**
     * Only new is handed down to the DAO update; old is not read on this path.
     */
    fun update(old: RDoll, new: RDoll) {
        updateUseCase.update(old, new)
    }

    suspend fun fetch(): List<RDoll> {
        return fetchUseCase.fetchData(null)
    }

    fun searchID(id: Long): RDoll? {
        return searchUseCase.searchByID(id)
    }

    fun searchName(name: String): RDoll? {
        return searchUseCase.searchByName(name)
    }

    /**
     * Calls DollSearchUseCase directly, because this method is not part of the shared search
     * interface.
     */
    fun searchFavorite(): List<RDoll> {
        return searchUseCase.searchFavorite()
    }
}
