package app.attribution

import measurement.MeasurementClient

/** Measurement API status code from the measurement service. */
internal suspend fun ApiStatusCoroutine(service: MeasurementClient): Int = service.getMeasurementStatus()
