/*
 * Copies value, extractedValue and currency directly between the Room RPrice and the domain Price
 * in both directions, the stored-data counterpart of ApiPriceMapper.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Price
import com.bf.aidoll.data.room_platform.model.RPrice

@Keep
class RoomPriceMapper {
    fun fromEntity(entity: RPrice) = Price(
        value = entity.value,
        extractedValue = entity.extractedValue,
        currency = entity.currency,
    )

    fun toEntity(domain: Price) = RPrice(
        value = domain.value,
        extractedValue = domain.extractedValue,
        currency = domain.currency
    )
}
