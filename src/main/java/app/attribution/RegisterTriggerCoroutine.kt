/*
 * Suspends while the measurement client registers the given trigger URI.
 */
package app.attribution

import android.net.Uri
import measurement.MeasurementClient

internal suspend fun RegisterTriggerCoroutine(service: MeasurementClient, trigger: Uri) {
    service.registerTrigger(trigger)
}
