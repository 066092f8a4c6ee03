/*
 * Copies value, extractedValue and currency one-to-one between the network PriceResponse and the
 * domain Price, in both directions, with no conversion or defaults.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Price
import com.bf.aidoll.data.network_platform.model.PriceResponse

@Keep
class ApiPriceMapper {
    fun fromEntity(entity: PriceResponse) = Price(
        value = entity.value,
        extractedValue = entity.extractedValue,
        currency = entity.currency,
    )

    fun toEntity(domain: Price) = PriceResponse(
        value = domain.value,
        extractedValue = domain.extractedValue,
        currency = domain.currency
    )
}
