/*
 * Implements the retained component. It builds activity components and exposes one lifecycle
 * object that all its callers share.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import app.task.ActivityComponentBuilderImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Provider<Object> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponent singletonComponentParam) {
    this.activityRetainedComponent = this;
    this.singletonComponent = singletonComponentParam;
    initialize();
  }

  private void initialize() {
    // DoubleCheck keeps the first value it gets, so every getActivityRetainedLifecycle call on
    // this component returns the same instance.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder that carries this component and the application component as
    // its parents.
    return new ActivityComponentBuilderImpl(20, singletonComponent, activityRetainedComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
