/*
 * Wraps one result string read from a JSON response body.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep

@Keep
data class ChatResponse(val result: String)
