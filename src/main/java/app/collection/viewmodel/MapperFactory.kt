/*
 * Builds mappers for use as lazy initializers. Type 0 yields a RoomCollectionMapper and any other
 * type a RoomDollMapper, returned as Any, so callers must cast.
 */
package app.collection.viewmodel

import com.bf.aidoll.data.dto.RoomCollectionMapper
import com.bf.aidoll.data.dto.RoomDollMapper

class MapperFactory(private val type: Int) : () -> Any {
    companion object {
        val collectionMapper = MapperFactory(0)
        val dollMapper = MapperFactory(1)
    }

    override fun invoke(): Any {
        return when (type) {
            0 -> RoomCollectionMapper()
            else -> RoomDollMapper()
        }
    }
}
