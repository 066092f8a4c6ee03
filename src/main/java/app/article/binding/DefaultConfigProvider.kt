package app.article.binding

import app.state.AppState
import kotlin.jvm.internal.Lambda

class DefaultConfigProvider(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    companion object {

        @JvmField
        val INSTANCE = DefaultConfigProvider(0)
    }

    /**
     * Always returns AppState.DEFAULT, and INSTANCE is shared by every caller.
     */
    override fun invoke() = AppState.DEFAULT
}
