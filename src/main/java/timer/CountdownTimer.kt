/*
 * Ticks onto SaleCountdown's current fragment; with none attached, each tick and the finish do
 * nothing.
 */
package timer

import android.os.CountDownTimer
import countdown.SaleCountdown

/** Shows the time left as hh:mm:ss on the flash-sale screen, and updates that screen at the end. */
class CountdownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds: 3 725 000 ms gives 3725 s, shown as 01:02:05; hours are not wrapped at
        // 24.
        val seconds = millisUntilFinished / 1000
        SaleCountdown.pendingFragment?._binding?.timerText?.text =
            String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onFinish() {
        SaleCountdown.pendingFragment?.postUpdate()
    }
}
