package app.assistant

import app.chat.ScreenType

import app.chat.Screen

class AssistantFactory private constructor() : Function0<Screen> {
    /**
     * Each call builds a new repository tagged with the ASSISTANT loading state.
     */
    override fun invoke(): Screen {
        val repository = Screen(ScreenType.ASSISTANT)

        return repository
    }

    companion object {
        @JvmField
        val INSTANCE = AssistantFactory()
    }
}
