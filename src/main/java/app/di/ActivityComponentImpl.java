/*
 * Implements the activity-level component. It keeps the application component and the retained
 * component it was built under, and passes them down whenever it creates fragment, view or
 * view-model builders. It also lists which view-model classes can be injected. It pairs that list
 * with a new view-model builder to form Hilt's default factory.
 */
package app.di;

import builders.FragmentComponentBuilderImpl;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Self reference, handed to each fragment builder as its parent activity component.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(ApplicationComponent singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImplParam) {
    this.singletonComponent = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Maps eight class names to true. The same eight names key
    // ViewModelComponentImpl.getViewModelMap, so a name added here also needs a provider there.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(8).put("app.assistant.AssistantViewModel", true).put("detail.CollectionDetailViewModel", true).put("app.collection.CollectionViewModel", true).put("detailui.DetailViewModel", true).put("app.collection.viewmodel.CollectionViewModel", true).put("app.enhanced.ui.EnhancedViewModel", true).put("app.ui.home.HomeViewModel", true).put("loading.LoadingViewModel", true).build());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call makes a new ViewModelComponentBuilderImpl, so no builder state is shared between
    // factories.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl));
  }
}
