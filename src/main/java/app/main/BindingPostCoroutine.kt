package app.main

import com.bf.aidoll.MainActivity
import kotlinx.coroutines.CoroutineScope

// Opens the pending screen from the main view's message queue
internal class BindingPostCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Posting hands navigation to the main thread even when this coroutine runs elsewhere.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.root.post(
            DelayedActionRunnable(activity, 3)
        )
    }
}
