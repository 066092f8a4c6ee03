package app.dialog

import kotlin.jvm.internal.Lambda

class NoOpListConsumer(arity: Int) : Lambda<Unit>(arity), Function1<List<*>, Unit> {

    // Accepts the list and ignores it
    override fun invoke(list: List<*>) {
    }

    companion object {

        /**
         * Shared instance for callers that need a list callback doing nothing.
         */
        @JvmField
        val EMPTY = NoOpListConsumer(1)
    }
}
