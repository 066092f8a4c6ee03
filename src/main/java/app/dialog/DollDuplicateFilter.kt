package app.dialog

import app.collection.CollectionHolder
import com.bf.aidoll.data.ui_platform.UIDoll
import kotlin.jvm.internal.Lambda

// true if the collection already holds this doll (the same roomID or the same productName)
class DollDuplicateFilter(val doll: UIDoll, arity: Int = 1) : Lambda<Boolean>(arity), (CollectionHolder) -> Boolean {
    /**
     * A null productName never matches, so such dolls match only by roomID.
     */
    override fun invoke(collection: CollectionHolder): Boolean {
        return collection.dolls.any { item ->
            item.roomID == doll.roomID || (item.doll.productName != null && item.doll.productName == doll.doll.productName)
        }
    }
}
