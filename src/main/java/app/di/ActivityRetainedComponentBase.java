/*
 * Declares the retained component, which outlives activity recreation. It joins Hilt's hooks for
 * building activity components and for reaching the retained lifecycle.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
