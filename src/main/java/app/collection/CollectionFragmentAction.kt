package app.collection

import com.bf.aidoll.ui.collection.CollectionFragment
import navigation.navigate
import permission.AssistantChatRepository

class CollectionFragmentAction(
    private val fragment: CollectionFragment,
    private val type: Int,
) : () -> Any {
    /**
     * Any type other than 0 or 1 returns the fragment instead of Unit.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Throws ClassCastException unless the current value is an
                // AssistantChatRepository.
                val adapter = fragment.collectionAdapter.value as AssistantChatRepository
                adapter.navigate(fragment.navigator)
            }

            1 -> {
                with(fragment.mainActivity) {
                    // Navigation to create runs as the handler's callback, not directly.
                    adCloseHandler.handle(
                        fragment.requireActivity(),
                        { fragment.navigateToCreate() }
                    )
                }
            }

            else -> return fragment
        }
        return Unit
    }
}
