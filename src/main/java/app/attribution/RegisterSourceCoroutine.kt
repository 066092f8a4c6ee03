/*
 * Suspends while the measurement client registers the attribution source, with the optional input
 * event forwarded unchanged.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent
import measurement.MeasurementClient

internal suspend fun RegisterSourceCoroutine(
    service: MeasurementClient,
    attributionSource: Uri,
    event: InputEvent?,
) {
    service.registerSource(attributionSource, event)
}
