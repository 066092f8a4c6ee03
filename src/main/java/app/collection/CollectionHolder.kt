package app.collection

import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll

/** A collection with its dolls, as the lists show it. */
class CollectionHolder(val collection: UICollection, var dolls: List<UIDoll>)
