/*
 * Maps one product between its Room form RProduct and the domain Product, copying fields unchanged
 * and passing the nested price to RoomPriceMapper; RoomDollMapper uses it for each entry in a
 * doll's product list.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.room_platform.model.RProduct

@Keep
class RoomProductMapper {
    fun fromEntity(entity: RProduct) = Product(
        position = entity.position,
        title = entity.title,
        link = entity.link,
        source = entity.source,
        sourceIcon = entity.sourceIcon,
        price = entity.price?.let {
            RoomPriceMapper().fromEntity(it)
        },
        thumbnail = entity.thumbnail,
        condition = entity.condition
    )

    fun toEntity(domain: Product) = RProduct(
        position = domain.position,
        title = domain.title,
        link = domain.link,
        source = domain.source,
        sourceIcon = domain.sourceIcon,
        price = domain.price?.let {
            RoomPriceMapper().toEntity(it)
        },
        thumbnail = domain.thumbnail,
        condition = domain.condition
    )
}
