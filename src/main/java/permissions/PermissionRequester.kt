/*
 * Collects what a permission request needs from the fragment when it is built.
 */
package permissions

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment

/**
 * What a permission request of [fragment] needs: its contexts, the screen the answer goes back to
 * ([listener]) and the activity's result registry that launches the request.
 */
class PermissionRequester(fragment: Fragment) {
    /**
     * requireContext and requireActivity throw unless the fragment is attached, so build this only
     * while it is.
     */
    val appContext: Context = fragment.requireContext().applicationContext
    val activity: Activity = fragment.requireActivity()
    /**
     * The fragment itself, typed as Any?.
     */
    val listener: Any? = fragment
    val resultRegistry: ActivityResultRegistry = fragment.requireActivity().activityResultRegistry
}
