/*
 * Describes one product listing nested in a doll, with its position, title, link, source, images,
 * condition and price.
 */
package com.bf.aidoll.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class RProduct(
    val position: Int? = null,
    val title: String? = null,
    val link: String? = null,
    val source: String? = null,
    val sourceIcon: String? = null,
    val price: RPrice? = null,
    val thumbnail: String? = null,
    val condition: String? = null,
)
