/*
 * Generic envelope that Gson fills from error_code, error_message and data, leaving any absent
 * field null.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(

    @field:SerializedName("error_code")
    val errorCode: Int? = null,

    @field:SerializedName("error_message")
    val errorMessage: String? = null,

    @field:SerializedName("data")
    val data: T? = null,
)
