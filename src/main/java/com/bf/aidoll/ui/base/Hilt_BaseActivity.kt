/*
 * A base activity that ties each activity to its Hilt component. The manager is created on first
 * use, and onCreate and onDestroy open and close the SavedStateHandleHolder that Hilt's view model
 * factory reads from.
 */
package com.bf.aidoll.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The Hilt base of the app's activities: it holds the activity's component manager. */
abstract class Hilt_BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    open fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            // Extras are set only when the holder reports itself invalid; a valid holder keeps
            // what it already has.
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips clearing when onCreate never stored a holder.
        savedStateHandleHolder?.clear()
    }

    /**
     * Wraps the default factory in Hilt's factory, and the default one serves view models that
     * Hilt does not provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
