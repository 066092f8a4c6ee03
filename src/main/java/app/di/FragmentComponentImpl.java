/*
 * Implements the fragment component while keeping only its parent activity component. It takes
 * view-model factories from that parent and returns a new view builder on each call.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
  public final ActivityComponentImpl activityComponentImpl;

  public FragmentComponentImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImplParam) {
    this.activityComponentImpl = activityComponentImplParam;
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewComponentBuilderImpl();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates upward, so fragments use the same view-model key list and builder setup as their
    // activity.
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }
}
