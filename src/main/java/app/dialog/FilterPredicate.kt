/*
 * Adapts the dialog lambdas to java.util.function.Predicate: kinds 0 and 2 pass a CollectionHolder
 * to a DollDuplicateFilter, kinds 1 and 3 call a CollectionSelectionLambda, and all others call an
 * ActionLambda. A mismatched target, a mismatched argument or a non-Boolean result throws
 * ClassCastException.
 */
package app.dialog

import app.collection.CollectionHolder
import app.listener.ActionLambda
import java.util.function.Predicate
import kotlin.jvm.internal.Lambda

class FilterPredicate(
    private val target: Lambda<*>,
    private val kind: Int
) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> (target as DollDuplicateFilter).invoke(t as CollectionHolder)
            1 -> (target as CollectionSelectionLambda).invoke(t) as Boolean
            2 -> (target as DollDuplicateFilter).invoke(t as CollectionHolder)
            3 -> (target as CollectionSelectionLambda).invoke(t) as Boolean
            else -> (target as ActionLambda).invoke(t) as Boolean
        }
    }
}
