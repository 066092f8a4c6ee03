/*
 * Removes a collection–doll link by passing it to the link DAO. The link update path calls the
 * same DAO delete before its insert.
 */
package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IDeleteUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef

class CollectionDollsRefDeleteUseCase(
    private val collectionDollRefDao: CollectionDollRefDao
) : IDeleteUseCase<CollectionDollCrossRef> {
    override fun delete(data: CollectionDollCrossRef) {
        collectionDollRefDao.delete(data)
    }
}
