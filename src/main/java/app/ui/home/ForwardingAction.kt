/*
 * Adapts a HomeDialogAction to a Unit-returning callback; every mode calls the target.
 */
package app.ui.home

class ForwardingAction(private val target: HomeDialogAction, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> target.invoke()
            else -> target.invoke()
        }
    }
}
