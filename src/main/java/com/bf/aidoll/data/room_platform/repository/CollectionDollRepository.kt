/*
 * Gives callers one entry point for the links between collections and dolls. Each call goes
 * straight to the matching use case, and the class holds no state of its own. Writes run
 * synchronously on the caller's thread; only fetch suspends.
 */
package com.bf.aidoll.data.room_platform.repository

import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef
import com.bf.aidoll.data.room_platform.model.RCollectionWithDolls
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefUpdateUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionDollsRefDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionWithDollsFetchUseCase

class CollectionDollRepository(
    private val insertUseCase: CollectionDollRefInsertUseCase,
    private val deleteUseCase: CollectionDollsRefDeleteUseCase,
    private val updateUseCase: CollectionDollRefUpdateUseCase,
    private val fetchUseCase: CollectionWithDollsFetchUseCase
) {
    fun insert(data: CollectionDollCrossRef): Long {
        return insertUseCase.insert(data)
    }

    fun delete(data: CollectionDollCrossRef) {
        deleteUseCase.delete(data)
    }

    /**
     * Replaces the link by deleting old and then inserting new, rather than editing a row in
     * place.
     */
    fun update(old: CollectionDollCrossRef, new: CollectionDollCrossRef) {
        updateUseCase.update(old, new)
    }

    suspend fun fetch(): List<RCollectionWithDolls> {
        return fetchUseCase.fetchData(null)
    }
}
