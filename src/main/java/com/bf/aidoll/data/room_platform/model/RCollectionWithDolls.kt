/*
 * Read model that pairs a collection with its dolls: Room matches r_collection.id to collectionId
 * in the cross-ref table, then loads every RDoll whose id equals a matching dollId.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

@Keep
data class RCollectionWithDolls(
    @Embedded val collection: RCollection,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CollectionDollCrossRef::class,
            parentColumn = "collectionId",
            entityColumn = "dollId"
        )
    )
    val dolls: List<RDoll>
)
