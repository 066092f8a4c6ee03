/*
 * Implements Hilt's activity component builder. The setter records the activity, and build then
 * creates the component from the stored application and retained components.
 */
package app.task

import android.app.Activity
import app.di.ActivityComponentImpl
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/** Kind 20: builds an activity's component under its retained component. */
class ActivityComponentBuilderImpl(private val kind: Int, private val singleton: Any?, private val retained: Any?) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    /**
     * The parent components are cast here, so passing the wrong types fails at build time and not
     * at construction.
     */
    override fun build(): ActivityComponent =
        ActivityComponentImpl(singleton as ApplicationComponent, retained as ActivityRetainedComponentImpl)
}
