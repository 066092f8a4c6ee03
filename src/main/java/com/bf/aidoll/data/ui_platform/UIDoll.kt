/*
 * Wraps a domain Doll with optional room id, creation time and reference; favorite defaults to
 * false.
 */
package com.bf.aidoll.data.ui_platform

import androidx.annotation.Keep

import com.bf.aidoll.data.domain.model.Doll

@Keep
data class UIDoll (
    val doll: Doll,
    val roomID: Long? = null,
    val createAt: Long? = null,
    val isFavorite: Boolean = false,
    val reference: String? = null
)
