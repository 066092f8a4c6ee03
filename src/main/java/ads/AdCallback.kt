/*
 * A single-method interface that Kotlin lambdas can implement directly.
 */
package ads

/** Runs the action that waited for an interstitial, once the ad closed or was not shown. */
fun interface AdCallback {
    fun onAdFinished()
}
