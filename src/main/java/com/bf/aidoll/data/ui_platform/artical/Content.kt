/*
 * One article content entry; all three fields are nullable and default to null.
 */
package com.bf.aidoll.data.ui_platform.artical

import androidx.annotation.Keep

@Keep
data class Content(
    val content: String? = null,
    val id: Int? = null,
    val kind: String? = null
)
