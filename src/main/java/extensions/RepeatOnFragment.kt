package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] in [context] each time the fragment's view reaches [state], until the view is destroyed. */
fun Fragment.repeatOnFragment(state: Lifecycle.State, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch(context) {
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
}
