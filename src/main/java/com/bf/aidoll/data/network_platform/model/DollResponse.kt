/*
 * Nullable product details that Gson maps from snake_case keys, including a list of
 * ProductResponse items and a min and max price. Any key missing from the JSON leaves its field
 * null.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DollResponse(
    @field:SerializedName("product_name")
    val productName: String? = null,
    val material: String? = null,
    val suitable: String? = null,
    val description: String? = null,
    @field:SerializedName("list_product")
    val listProduct: List<ProductResponse>? = null,
    @field:SerializedName("max_price")
    val maxPrice: Double? = null,
    @field:SerializedName("min_price")
    val minPrice: Double? = null,
    @field:SerializedName("time_period")
    val timePeriod: String? = null,
)
