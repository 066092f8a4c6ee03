/*
 * Converts stored RCollection rows to UICollection and back, and supplies defaults where a value
 * is missing.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Collection
import com.bf.aidoll.data.room_platform.model.RCollection
import com.bf.aidoll.data.ui_platform.UICollection

@Keep
class RoomCollectionMapper {
    fun fromEntity(entity: RCollection) = UICollection(
        collection = Collection(
            name = entity.name ?: "Collection"
        ),
        roomID = entity.id,
        createAt = entity.createAt
    )

    /**
     * A missing roomID is written as 0, and a missing createAt takes the current epoch
     * milliseconds at the moment of mapping.
     */
    fun toEntity(domain: UICollection) = RCollection(
        id = domain.roomID ?: 0,
        name = domain.collection.name,
        createAt = domain.createAt ?: System.currentTimeMillis(),
    )
}
