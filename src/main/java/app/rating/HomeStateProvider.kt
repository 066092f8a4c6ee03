package app.rating

import app.chat.Screen
import app.chat.ScreenType

class HomeStateProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Only kind 0 builds a screen; any other kind, including noOp's 1, returns Unit.
        return when (kind) {
            0 -> Screen(ScreenType.HOME)
            else -> Unit
        }
    }

    companion object {
        val home = HomeStateProvider(0)
        val noOp = HomeStateProvider(1)
    }
}
