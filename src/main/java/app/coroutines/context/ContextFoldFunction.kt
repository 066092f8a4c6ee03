/*
 * Serves as the fold callback for context printing and merging, with kind choosing the behaviour.
 * TO_STRING_FOLD joins each element's text with commas, and MERGE_FOLD adds one element into an
 * accumulated context. CombinedContext uses both shared instances.
 */
package app.coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class ContextFoldFunction(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(acc: Any?, element: Any?): Any? {
        when (kind) {
            0 -> {
                // The first element is written alone and later ones follow a comma, giving text
                // like "a, b".
                return if ((acc as String).isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            else -> {
                val context = acc as CoroutineContext
                val added = element as CoroutineContext.Element
                var result: CoroutineContext = added
                val key = added.key
                // Removing the key first makes an added element with an existing key replace the
                // old one instead of sitting beside it.
                val removed = context.minusKey(key)
                val empty = EmptyContext
                // When nothing else remains, the result stays just the added element.
                if (removed !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    // An interceptor found in the rest is pulled out and rewrapped as the
                    // outermost element, so get meets it first.
                    val interceptor = removed[interceptorKey]
                    if (interceptor == null) {
                        result = CombinedContext(added, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        result = if (left === empty) {
                            CombinedContext(interceptor, added)
                        } else {
                            CombinedContext(interceptor, CombinedContext(added, left))
                        }
                    }
                }
                return result
            }
        }
    }

    companion object {
        val TO_STRING_FOLD = ContextFoldFunction(0)
        val MERGE_FOLD = ContextFoldFunction(1)
    }

}
