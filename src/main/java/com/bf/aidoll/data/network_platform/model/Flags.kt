/*
 * Holds an optional png string, which stays null unless the JSON supplies one.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep

@Keep
data class Flags(val png: String? = null)
