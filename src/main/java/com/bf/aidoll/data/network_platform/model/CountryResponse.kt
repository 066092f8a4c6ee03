/*
 * Groups a name, flag images and a drawable resource, each with its own default.
 */
package com.bf.aidoll.data.network_platform.model

import androidx.annotation.Keep
import com.bf.aidoll.R

@Keep
data class CountryResponse(
    val name: CommonName = CommonName(),
    val flags: Flags = Flags(),
    val drawableRes: Int = R.drawable.earth
)
