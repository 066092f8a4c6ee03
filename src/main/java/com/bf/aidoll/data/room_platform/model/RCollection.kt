/*
 * Collection row where an id of 0 lets Room generate the key on insert, and createAt defaults to
 * the construction time in milliseconds.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "r_collection"
)
data class RCollection(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var name: String? = null,
    var createAt: Long = System.currentTimeMillis()
)
