/*
 * Stores one doll as a row of the Room table doll, with product text, a price range, matching
 * products and a favorite flag.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "doll"
)
/**
 * An id of 0 lets Room generate the key on insert; createAt is set when the object is built.
 */
data class RDoll(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val productName: String? = null,
    val material: String? = null,
    val suitable: String? = null,
    val description: String? = null,
    val listProduct: List<RProduct>? = null,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
    val timePeriod: String? = null,
    var isFavorite: Boolean = false,
    var reference: String? = null,
    var createAt: Long = System.currentTimeMillis(),
)
