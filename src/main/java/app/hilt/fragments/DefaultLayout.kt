/*
 * A singleton inflater function, handed wherever a fragment needs a binding factory. It forwards
 * its three arguments unchanged to the binding's inflate.
 */
package app.hilt.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CameraScreenBindingBase

/** Inflates the camera screen, the default layout of [HiltBaseFragment]. */
object DefaultLayout : (LayoutInflater, ViewGroup?, Boolean) -> CameraScreenBindingBase {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        CameraScreenBindingBase.inflate(inflater, parent, attachToParent)
}
