/*
 * Join row that links one collection to one doll. The composite primary key allows each pair only
 * once, and deleting either the parent collection or the doll deletes the row.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * dollId gets its own index because the key's leading column only covers lookups by collectionId.
 */
@Keep
@Entity(
    tableName = "collection_doll_cross_ref",
    primaryKeys = ["collectionId", "dollId"],
    foreignKeys = [
        ForeignKey(
            entity = RCollection::class,
            parentColumns = ["id"],
            childColumns = ["collectionId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RDoll::class,
            parentColumns = ["id"],
            childColumns = ["dollId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("dollId")]
)
data class CollectionDollCrossRef(
    val collectionId: Long,
    val dollId: Long
)
