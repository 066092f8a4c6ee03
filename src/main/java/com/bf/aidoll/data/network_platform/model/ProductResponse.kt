/*
 * Gson model of one product listing that nests a PriceResponse; every field defaults to null, so
 * missing JSON keys leave gaps instead of failing parsing.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, which Gson matches by name.
 */
@Keep
data class ProductResponse(
    val position: Int? = null,
    val title: String? = null,
    val link: String? = null,
    val source: String? = null,
    @SerializedName("source_icon")
    val sourceIcon: String? = null,
    val price: PriceResponse? = null,
    val thumbnail: String? = null,
    val condition: String? = null

)
