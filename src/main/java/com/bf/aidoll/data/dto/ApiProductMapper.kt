/*
 * Maps one search result between the network ProductResponse and the domain Product, copying each
 * field unchanged and passing the nested price to ApiPriceMapper; ApiDollMapper calls it once per
 * list element.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.network_platform.model.ProductResponse

@Keep
class ApiProductMapper {
    fun fromEntity(entity: ProductResponse) = Product(
        position = entity.position,
        title = entity.title,
        link = entity.link,
        source = entity.source,
        sourceIcon = entity.sourceIcon,
        price = entity.price?.let {
            ApiPriceMapper().fromEntity(it)
        },
        thumbnail = entity.thumbnail,
        condition = entity.condition
    )

    fun toEntity(domain: Product) = ProductResponse(
        position = domain.position,
        title = domain.title,
        link = domain.link,
        source = domain.source,
        sourceIcon = domain.sourceIcon,
        price = domain.price?.let {
            ApiPriceMapper().toEntity(it)
        },
        thumbnail = domain.thumbnail,
        condition = domain.condition
    )
}
