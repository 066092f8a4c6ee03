/*
 * Holds a product price as raw text, a numeric value and a currency.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class RPrice(
    val value: String? = null,
    val extractedValue: Double? = null,
    val currency: String? = null,
)
