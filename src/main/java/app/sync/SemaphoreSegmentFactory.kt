/*
 * Shared function object that builds segments: each call returns a new SemaphoreSegment with the
 * given id and previous segment, and 0 as the third argument.
 */
package app.sync

import app.sync.j_2

class SemaphoreSegmentFactory private constructor() : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        val size = j_2.a
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SemaphoreSegmentFactory()
    }
}
