/*
 * Holds one mutable name, which defaults to "Collection" when none is given.
 */
package com.bf.aidoll.data.domain.model

import androidx.annotation.Keep

@Keep
data class Collection(
    var name: String = "Collection"
)
