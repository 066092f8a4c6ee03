/*
 * Describes an item with optional text details, a min/max price range and listed products; every
 * field defaults to null.
 */
package com.bf.aidoll.data.domain.model

import androidx.annotation.Keep

@Keep
data class Doll(
    val productName: String? = null,
    val material: String? = null,
    val suitable: String? = null,
    val description: String? = null,
    val listProduct: List<Product>? = null,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
    val timePeriod: String? = null
)
