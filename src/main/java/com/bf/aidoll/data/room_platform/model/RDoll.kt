package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep

/**
 * createAt defaults to construction time in milliseconds; copy() keeps the existing value rather
 * than restamping it.
 */
@Keep
data class RDoll(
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
