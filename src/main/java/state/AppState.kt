package state

/**
 * The app's global state: the pro flag (saved in DataStore, key 2), the remote-config values and the
 * flash-sale end time (epoch seconds, UTC).
 */
object AppState {
    @JvmStatic
    var isPro = false

    var usageCount = 0

    var serverTime = 0L

    var freeLimit = 3L

    var isSaleEnabled = false

    var isTimeSyncEnabled = false

    var syncIntervalMinutes = 0L

    // Whether the last paywall was left through "continue with ads" (MultiDispatcher.handleContinueResult).
    val adsContinued = java.util.concurrent.atomic.AtomicBoolean(false)

    // the article the article screen shows (set by a tap on Home's list)
    var selectedArticle: com.bf.aidoll.data.ui_platform.artical.UIArticleItem? = null

    // the saved first use count (preference key 0), read by Home on resume
    var firstCount = 0

    // the saved second use count (preference key 3), read by Home on resume
    var secondCount = 0

    // set once Home has shown the start-up offer in this run
    val isLoading = java.util.concurrent.atomic.AtomicBoolean(false)

    // the collection opened from the Collections page (its detail screen, and the doll detail opened from it)
    var selectedCollection: app.collection.CollectionHolder? = null

    // set when creating a collection must wait for the paywall; the Collection tab handles it on resume
    val pendingAction = java.util.concurrent.atomic.AtomicBoolean(false)

    // leaving a collection's detail screen: no collection is open any more
    fun onBackNavigation() {
        selectedCollection = null
    }
}
