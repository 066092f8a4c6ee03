/*
 * Cancellation callback whose kind chooses between two actions on the owner, and the cause passed
 * in is not used. Kind 0 only calls f with null. Any other kind first sets the field reached
 * through d_2.h on the owner to null, then calls f with null.
 */
package app.sync

import app.sync.c_2
import app.sync.d_2

class SemaphoreCancelHandler(
    private val owner: d_2,
    private val segment: c_2,
    private val kind: Int,
) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        when (this.kind) {
            0 -> {
                val semaphore = this.owner
                semaphore.f(null)
            }
            else -> {
                // Clears the stored owner before releasing
                val semaphore = this.owner
                val updater = d_2.h
                val nullSegment: Any? = null
                updater.set(semaphore, nullSegment)
                val self = this.owner
                self.f(null)
            }
        }
    }
}
