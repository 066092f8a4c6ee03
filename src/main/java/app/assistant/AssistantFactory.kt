package app.assistant

import app.chat.ScreenType

import app.chat.Screen

class AssistantFactory private constructor() : Function0<Screen> {
    /**
     * Each call builds a new screen of type ASSISTANT.
     */
    override fun invoke(): Screen {
        return Screen(ScreenType.ASSISTANT)
    }

    companion object {
        @JvmField
        val INSTANCE = AssistantFactory()
    }
}
