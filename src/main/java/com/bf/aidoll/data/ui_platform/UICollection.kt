/*
 * Wraps a domain Collection with an optional room id and creation time.
 */
package com.bf.aidoll.data.ui_platform

import androidx.annotation.Keep

import com.bf.aidoll.data.domain.model.Collection

@Keep
data class UICollection (
    val collection: Collection,
    val roomID: Long? = null,
    val createAt: Long? = null
)
