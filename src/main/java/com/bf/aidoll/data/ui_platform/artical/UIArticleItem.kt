/*
 * Describes an article by title, image name, uid and its list of content entries.
 */
package com.bf.aidoll.data.ui_platform.artical

import androidx.annotation.Keep

@Keep
data class UIArticleItem (
    val content: List<Content>? = null,
    val imageName: String? = null,
    val title: String? = null,
    val uid: String? = null
)
