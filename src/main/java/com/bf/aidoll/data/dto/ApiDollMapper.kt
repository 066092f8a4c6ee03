/*
 * Converts between the network DollResponse and the UI-layer UIDoll by building the domain Doll in
 * between, with each product in the list converted by ApiProductMapper.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Doll
import com.bf.aidoll.data.network_platform.model.DollResponse
import com.bf.aidoll.data.ui_platform.UIDoll

@Keep
class ApiDollMapper {
    /**
     * Only the Doll fields are filled here, so every other UIDoll parameter keeps whatever default
     * UIDoll declares.
     */
    fun fromEntity(entity: DollResponse) = UIDoll(Doll(
        productName = entity.productName,
        material = entity.material,
        suitable = entity.suitable,
        description = entity.description,

        listProduct = entity.listProduct?.map {
            ApiProductMapper().fromEntity(it)
        },
        maxPrice = entity.maxPrice,
        minPrice = entity.minPrice,
        timePeriod = entity.timePeriod
    ))

    /**
     * Only domain.doll is read, so the roomID, isFavorite, reference and createAt held in the
     * UIDoll are dropped.
     */
    fun toEntity(domain: UIDoll) = DollResponse(
        productName = domain.doll.productName,
        material = domain.doll.material,
        suitable = domain.doll.suitable,
        description = domain.doll.description,

        listProduct = domain.doll.listProduct?.map {
            ApiProductMapper().toEntity(it)
        },
        maxPrice = domain.doll.maxPrice,
        minPrice = domain.doll.minPrice,
        timePeriod = domain.doll.timePeriod,
    )
}
