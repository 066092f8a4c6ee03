/*
 * Maps result_image_path and file_name into two strings that are declared non-null and have no
 * defaults.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnhancedResponse(
    @SerializedName("result_image_path")
    val resultImagePath: String,
    @SerializedName("file_name")
    val fileName: String
)
