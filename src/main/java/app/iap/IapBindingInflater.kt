/*
 * Adapts an untyped three-argument function to PlanSelectBaseBinding.inflate by casting each
 * argument, so a wrong argument type fails with ClassCastException.
 */
package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PlanSelectBaseBinding

object IapBindingInflater : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        inflater: Any?,
        parent: Any?,
        attachToParent: Any?,
    ): Any {
        return PlanSelectBaseBinding.inflate(
            inflater as LayoutInflater,
            parent as ViewGroup?,
            attachToParent as Boolean,
        )
    }
}
