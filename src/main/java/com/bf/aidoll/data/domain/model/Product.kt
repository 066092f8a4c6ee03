/*
 * Describes one product listing with its source, link, image details and a nested Price; all
 * fields default to null.
 */
package com.bf.aidoll.data.domain.model

import androidx.annotation.Keep

@Keep
data class Product(
    val position: Int? = null,
    val title: String? = null,
    val link: String? = null,
    val source: String? = null,
    val sourceIcon: String? = null,
    val price: Price? = null,
    val thumbnail: String? = null,
    val condition: String? = null
)
