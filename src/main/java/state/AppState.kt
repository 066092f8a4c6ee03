/*
 * Holds process-wide values that screens hand to one another instead of passing arguments: the pro
 * flag, remote-config values, use counts, and the photo, result files and doll that flow from the
 * crop through the loading screen to the enhance result and detail screens. Because it is an
 * object, its values outlive any activity, so the tests reset the fields they change after each
 * run. Three flags are AtomicBoolean vals, changed with set rather than reassigned; the rest are
 * plain vars.
 */
package state

import com.bf.aidoll.data.ui_platform.UIDoll
import java.io.File

/**
 * The app's global state: the pro flag (saved in DataStore, key 2), the remote-config values and the
 * flash-sale end time (epoch seconds, UTC).
 */
object AppState {
    @JvmStatic
    var isPro = false

    /**
     * The flash-sale end time, 0 until set; at start it is read back from the value saved under
     * PreferenceManager.SERVER_TIME, as PaywallTest expects.
     */
    var serverTime = 0L

    /**
     * Starts at the same 3 as RemoteConfigHolder's free_count; once firstCount reaches it, the
     * paywall hides its continue-with-ads button.
     */
    var freeLimit = 3L

    /** Remote is_fs_enable: the flash sale runs, and its end time is kept in sync. */
    var isSaleEnabled = false

    var syncIntervalMinutes = 0L

    // Whether the last paywall was left through "continue with ads".
    val adsContinued = java.util.concurrent.atomic.AtomicBoolean(false)

    // the article the article screen shows (set by a tap on Home's list)
    var selectedArticle: com.bf.aidoll.data.ui_platform.artical.UIArticleItem? = null

    // the use count the paywall's free limit counts, saved (preference key 0) and read by Home on resume
    var firstCount = 0

    // the saved second use count (preference key 3), read by Home on resume
    var secondCount = 0

    // set once Home has shown the start-up offer in this run
    val isLoading = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The enhance result screen's before image: the photo that was sent, kept once shown. */
    var originalImage: java.io.File? = null

    /** The enhanced image downloaded into a cache file. */
    var enhancedResult: java.io.File? = null

    /** Cleared once the enhance result screen has set up its images. */
    var isProcessing = false

    /** The photo to identify or enhance: the crop output that the loading screen sends. */
    var imageFile: File? = null

    /** True when the loading screen should enhance the photo instead of identifying it. */
    var enhancedFlag = false

    /** The doll the detail screen shows: a fresh result, or one opened from History or a collection. */
    var currentDoll: UIDoll? = null

    /** The enhanced photo's address on the server, as the loading screen got it. */
    var enhancedImageUrl: String? = null

    /** True when the detail screen's re-scan goes through its ad placements instead of the interstitial. */
    var directMode = false

    /** Drops the detail screen's doll once it is shown, so a fresh result is saved only once. */
    fun reset() {
        // Only the doll is dropped; imageFile and the other fields keep their values.
        currentDoll = null
    }

    // the collection opened from the Collections page, an app.collection.CollectionHolder (Any: this file builds alone)
    var selectedCollection: Any? = null

    // set when creating a collection must wait for the paywall; the Collection tab handles it on resume
    val pendingAction = java.util.concurrent.atomic.AtomicBoolean(false)

    // leaving a collection's detail screen: no collection is open any more
    fun onBackNavigation() {
        // Leaves pendingAction as it is.
        selectedCollection = null
    }
}
