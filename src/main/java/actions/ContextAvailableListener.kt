/*
 * A listener that an activity calls once its context is attached; any kind other than 2 makes it a
 * no-op.
 */
package actions

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.bf.aidoll.Hilt_MainActivity

/** Injects the activity once its context is available (kind 2). */
class ContextAvailableListener(private val activity: Hilt_MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (kind == 2) activity.inject()
    }
}
