/*
 * Gson model of a price with display text, a numeric amount from the extracted_value key, and a
 * currency; each may be null.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(
    val value: String? = null,
    @SerializedName("extracted_value")
    val extractedValue: Double? = null,
    val currency: String? = null

)
