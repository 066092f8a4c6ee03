/*
 * Translates between the stored RDoll row and UIDoll. Beyond the domain Doll fields it also
 * carries roomID, isFavorite, reference and createAt, which the network mapping leaves out; each
 * product goes through RoomProductMapper.
 */
package com.bf.aidoll.data.dto

import androidx.annotation.Keep
import com.bf.aidoll.data.domain.model.Doll
import com.bf.aidoll.data.room_platform.model.RDoll
import com.bf.aidoll.data.ui_platform.UIDoll

@Keep
class RoomDollMapper {
    fun fromEntity(entity: RDoll) = UIDoll(Doll(
        productName = entity.productName,
        material = entity.material,
        suitable = entity.suitable,
        description = entity.description,

        listProduct = entity.listProduct?.map {
            RoomProductMapper().fromEntity(it)
        },
        maxPrice = entity.maxPrice,
        minPrice = entity.minPrice,
        timePeriod = entity.timePeriod
    ),
        roomID = entity.id,
        isFavorite = entity.isFavorite,
        reference = entity.reference,
        createAt = entity.createAt
    )

    fun toEntity(domain: UIDoll) = RDoll(
        id = domain.roomID ?: 0,
        productName = domain.doll.productName,
        material = domain.doll.material,
        suitable = domain.doll.suitable,
        description = domain.doll.description,

        listProduct = domain.doll.listProduct?.map {
            RoomProductMapper().toEntity(it)
        },
        maxPrice = domain.doll.maxPrice,
        minPrice = domain.doll.minPrice,
        timePeriod = domain.doll.timePeriod,
        isFavorite = domain.isFavorite,
        reference = domain.reference,
        createAt = domain.createAt ?: System.currentTimeMillis(),
    )
}
