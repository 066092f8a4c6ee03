/*
 * Ties a repeating block to the fragment's view lifecycle rather than the fragment's own.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] on [context] each time the view's lifecycle reaches [state]. */
fun Fragment.repeatOnFragment(state: Lifecycle.State, context: CoroutineContext, block: () -> Any?) {
    // Read once at call time, so this must be called while the view exists, or viewLifecycleOwner
    // throws.
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch(context) {
        // block runs once each time the lifecycle enters state, and the launch ends when the view
        // is destroyed.
        owner.repeatOnLifecycle(state) { block() }
    }
}
