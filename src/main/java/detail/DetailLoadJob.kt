package detail

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.detail.DetailFragment

/** The detail screen's re-scan, once the interstitial is over: opens the camera when the screen is resumed. */
suspend fun DetailLoadJob(fragment: DetailFragment) =
    fragment.lifecycle.withResumed { fragment.detailPlacement().navigate(fragment.navController()) }
