/*
 * Saves a UI doll to Room on the IO dispatcher and links it to each chosen collection through
 * cross-reference rows, using the id returned by the doll insert. If anything in that path throws,
 * a stored doll with the same product name is linked instead. DialogEvent.DONE is sent once per
 * call on every path.
 */
package detailui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll
import event.DialogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DetailViewModel.addDollToCollection(doll: UIDoll, collections: ArrayList<UICollection>) {
    val dollDB = localDataSource

    viewModelScope.launch(Dispatchers.IO) {
        val dollMapper = roomMapper.value
        val converted = dollMapper.toEntity(doll)
        try {
            val collId = dollDB.dollDao.insert(converted)

            // An empty list leaves the doll stored without links, and finally still sends DONE.
            if (collections.isEmpty()) {
                return@launch
            }

            // Collections whose roomID is null are skipped, so three collections with one null
            // roomID give two rows.
            collections.forEach { collection ->
                collection.roomID?.let {
                    dollDB.crossRefDao.insert(
                        CollectionDollCrossRef(
                            collectionId = it.toLong(),
                            dollId = collId
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("DialogViewModel", "addDollToCollection: Failed")

            // Link the already stored doll with the same product name instead.
            try {
                if (collections.isEmpty()) return@launch
                val productName = doll.doll.productName
                // A null product name or no stored match skips linking entirely.
                val track = productName?.let { dollDB.dollDao.searchName(it) }
                track?.let {
                    collections.forEach { collection ->
                        collection.roomID?.let {
                            dollDB.crossRefDao.insert(
                                CollectionDollCrossRef(
                                    collectionId = it.toLong(),
                                    dollId = track.id
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            eventChannel.send(DialogEvent.DONE)
        }
    }
}
