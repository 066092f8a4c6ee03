/*
 * Supplies a value chosen by a fixed type code: a new Screen for five screen types, the current
 * doll or its product list read from AppState, or a new RoomDollMapper. The companion keeps one
 * shared instance per code.
 */
package detailui

import app.chat.Screen
import app.chat.ScreenType
import state.AppState
import com.bf.aidoll.data.dto.RoomDollMapper

/**
 * Initializers for the screen placement managers, the current doll, its products and the doll
 * mapper; [type] selects which value is supplied.
 */
class DetailStateSupplier(val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> Screen(ScreenType.CAMERA)
        1 -> Screen(ScreenType.ASSISTANT)
        2 -> Screen(ScreenType.COLLECTION_DETAIL)
        // Read at each call, so it follows AppState and may be null.
        3 -> AppState.currentDoll
        4 -> Screen(ScreenType.HOME)
        5 -> Screen(ScreenType.LOADING)
        6 -> {
            // A missing doll, inner doll or product list yields an empty list.
            val listProduct = AppState.currentDoll?.doll?.listProduct
            listProduct ?: emptyList<Any>()
        }
        else -> RoomDollMapper()
    }

    companion object {
        @JvmField
        val camera = DetailStateSupplier(0)

        @JvmField
        val assistant = DetailStateSupplier(1)

        @JvmField
        val collectionDetail = DetailStateSupplier(2)

        @JvmField
        val currentDoll = DetailStateSupplier(3)

        @JvmField
        val home = DetailStateSupplier(4)

        @JvmField
        val loading = DetailStateSupplier(5)

        @JvmField
        val products = DetailStateSupplier(6)

        @JvmField
        val roomDollMapper = DetailStateSupplier(7)
    }
}
