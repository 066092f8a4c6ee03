/*
 * Bundles three fragment actions as one callable picked by kind: 0 reads the "continue_with_ads"
 * argument, 1 goes back through the navigator, and any other kind restarts the sale countdown. The
 * countdown path reads the server time once from preferences on the lifecycle scope. It then
 * switches to the main dispatcher to touch the shared SaleCountdown state and the fragment.
 */
package app.ui.flashsale

import androidx.lifecycle.lifecycleScope
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment
import countdown.SaleCountdown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.AppState
import timer.CountdownTimer
import kotlinx.coroutines.flow.first
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset

class FlashSaleActions(val fragment: FlashSaleFragment, val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Yields null when the fragment has no arguments, and false when the flag is missing.
        0 -> fragment.arguments?.getBoolean("continue_with_ads", false)
        1 -> {
            fragment.navigator.goBack()
            Unit
        }
        else -> {
            fragment.lifecycleScope.launch {
                AppState.serverTime =
                    fragment.mainActivity.preferenceManager.serverTimeFlow().first()
                withContext(Dispatchers.Main) {
                    SaleCountdown.pendingFragment = null
                    SaleCountdown.countdownTimer?.cancel()
                    val until = LocalDateTime.ofEpochSecond(
                        AppState.serverTime,
                        0,
                        ZoneOffset.UTC
                    )
                    val timeDiff = Duration.between(LocalDateTime.now(), until)
                    // A server time at or before the local clock gives a zero or negative gap, so
                    // the fragment updates at once instead of timing.
                    if (timeDiff <= Duration.ZERO) {
                        fragment.postUpdate()
                    } else {
                        SaleCountdown.countdownTimer?.cancel()
                        SaleCountdown.pendingFragment = fragment
                        // The gap goes in as milliseconds, so a server time 90 s ahead gives
                        // 90000, and the timer is stored in SaleCountdown so a later run can
                        // cancel it.
                        CountdownTimer(timeDiff.toMillis(), 1000L)
                            .also { SaleCountdown.countdownTimer = it }
                            .start()
                    }
                }
            }
            Unit
        }
    }

}
