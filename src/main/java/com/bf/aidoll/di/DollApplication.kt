/*
 * This Application owns the app-wide Hilt component, which its manager builds through
 * ComponentAdapter on the first request.
 */
package com.bf.aidoll.di

import android.app.Application
import app.di.DollApplicationEntryPoint
import camera2.ComponentAdapter
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The Hilt application: it holds the component manager that builds the app's component. */
class DollApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager(ComponentAdapter(this))

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Requesting the component at startup builds it early, and the cast fails at once if it
        // lacks DollApplicationEntryPoint.
        generatedComponent() as DollApplicationEntryPoint
    }
}
