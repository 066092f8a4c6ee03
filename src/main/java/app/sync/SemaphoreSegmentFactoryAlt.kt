/*
 * Same construction as SemaphoreSegmentFactory, held in a separate singleton: each call returns a
 * new SemaphoreSegment linked to prev, with the given id and 0 as the last argument.
 */
package app.sync

import app.sync.j_2

class SemaphoreSegmentFactoryAlt private constructor() : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        val size = j_2.a
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SemaphoreSegmentFactoryAlt()
    }
}
