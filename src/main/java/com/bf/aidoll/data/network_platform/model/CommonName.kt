/*
 * Holds a common name string that defaults to All when no argument is given.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep

@Keep
data class CommonName(val common: String = "All")
