/*
 * A process-wide holder: both fields start null, and whatever sets them is seen by every other
 * reader.
 */
package countdown

import android.os.CountDownTimer
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment

/** The flash-sale countdown that runs, and the screen it shows on. */
object SaleCountdown {
    var pendingFragment: FlashSaleFragment? = null
    var countdownTimer: CountDownTimer? = null
}
