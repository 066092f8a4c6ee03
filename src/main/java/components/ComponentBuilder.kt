/*
 * Hilt calls this builder each time an activity-retained component is needed. The component it
 * returns is built from the singleton component alone.
 */
package components

import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Builds the activity-retained component under [singletonComponent]. */
class ComponentBuilder(private val singletonComponent: ApplicationComponent, private val kind: Int) :
    ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        savedStateHandleHolder = holder
        return this
    }

    /**
     * Every call makes a new component over the same singleton component.
     */
    override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(singletonComponent)
}
