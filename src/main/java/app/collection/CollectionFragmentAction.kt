/*
 * Performs a fragment action chosen by an integer code: 0 navigates the current camera screen, 1
 * routes the add-collection flow through the activity's adHelper, and any other code just returns
 * the fragment.
 */
package app.collection

import com.bf.aidoll.ui.collection.CollectionFragment
import app.chat.Screen

class CollectionFragmentAction(
    private val fragment: CollectionFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Throws ClassCastException unless the current value is an
                // Screen.
                val screen = fragment.cameraScreen.value as Screen
                screen.navigate(fragment.navigator)
            }

            1 -> {
                with(fragment.mainActivity) {
                    // The lambda replays the add-button click through callback type 1, which opens
                    // the add-collection dialog.
                    adHelper.handle(
                        fragment.requireActivity(),
                        { CollectionFragmentCallback(fragment, 1).invoke(fragment.binding.addButton) }
                    )
                }
            }

            else -> return fragment
        }
        // Codes 0 and 1 both yield Unit; only other codes yield the fragment.
        return Unit
    }
}
