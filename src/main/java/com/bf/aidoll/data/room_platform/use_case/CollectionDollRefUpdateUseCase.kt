package com.bf.aidoll.data.room_platform.use_case

import com.bf.aidoll.data.domain.use_case.IUpdateUseCase
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef

class CollectionDollRefUpdateUseCase(
    private val collectionDollRefDao: CollectionDollRefDao
) : IUpdateUseCase<CollectionDollCrossRef> {
    override fun update(old: CollectionDollCrossRef, new: CollectionDollCrossRef) {
        // A cross reference is replaced by removing the old row and inserting the new one
        collectionDollRefDao.delete(old)
        // Delete runs first, so when new equals old the row still exists afterwards; the insert
        // result is dropped.
        collectionDollRefDao.insert(new)
    }
}
