/*
 * A price as display text, a numeric value and a currency, all optional.
 */
package com.bf.aidoll.data.domain.model

import androidx.annotation.Keep

@Keep
data class Price(
    val value: String? = null,
    val extractedValue: Double? = null,
    val currency: String? = null
)
