/*
 * Gives callers one entry point for collection storage by forwarding every call to one of five use
 * cases, and keeps no state of its own. Only fetch suspends. Insert, delete, update and the two
 * searches run synchronously on the caller's thread and return whatever the use case returns.
 */
package com.bf.aidoll.data.room_platform.repository

import com.bf.aidoll.data.room_platform.model.RCollection
import com.bf.aidoll.data.room_platform.use_case.CollectionDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionFetchUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionSearchUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionUpdateUseCase

class CollectionRepository(
    private val insertUseCase: CollectionInsertUseCase,
    private val deleteUseCase: CollectionDeleteUseCase,
    private val updateUseCase: CollectionUpdateUseCase,
    private val fetchUseCase: CollectionFetchUseCase,
    private val searchUseCase: CollectionSearchUseCase
) {
    fun insert(data: RCollection): Long {
        return insertUseCase.insert(data)
    }

    fun delete(data: RCollection) {
        deleteUseCase.delete(data)
    }

    /**
     * Only new reaches the DAO; old is not read anywhere on this path.
     */
    fun update(old: RCollection, new: RCollection) {
        updateUseCase.update(old, new)
    }

    /**
     * Passes null because the fetch use case takes Void? as its parameter type.
     */
    suspend fun fetch(): List<RCollection> {
        return fetchUseCase.fetchData(null)
    }

    fun searchID(id: Long): RCollection? {
        return searchUseCase.searchByID(id)
    }

    fun searchName(name: String): RCollection? {
        return searchUseCase.searchByName(name)
    }
}
