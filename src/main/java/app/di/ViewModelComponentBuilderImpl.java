/*
 * Builds the view-model component once both a saved-state handle and a view-model lifecycle are
 * set, then fills the new component's eight provider fields. Each field gets a SwitchingProvider
 * with id 1, which selects the view-model group, and an index from 0 to 7 that names one view
 * model.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(ApplicationComponent singletonComponentParam,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponent = singletonComponentParam;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // If either setter was skipped, build() throws IllegalStateException naming the missing type.
    // The stored values are checked but not passed into the component.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl();
    // Arguments are (component, index, id). Index 0 with id 1 makes viewModelProvider1 build
    // AssistantViewModel, so each index must stay in step with the name order in
    // ViewModelComponentImpl.
    viewModelComponentImpl.viewModelProvider1 = new SwitchingProvider(singletonComponent, 0, 1);
    viewModelComponentImpl.viewModelProvider2 = new SwitchingProvider(singletonComponent, 1, 1);
    viewModelComponentImpl.viewModelProvider3 = new SwitchingProvider(singletonComponent, 2, 1);
    viewModelComponentImpl.viewModelProvider4 = new SwitchingProvider(singletonComponent, 3, 1);
    viewModelComponentImpl.viewModelProvider5 = new SwitchingProvider(singletonComponent, 4, 1);
    viewModelComponentImpl.viewModelProvider6 = new SwitchingProvider(singletonComponent, 5, 1);
    viewModelComponentImpl.viewModelProvider7 = new SwitchingProvider(singletonComponent, 6, 1);
    viewModelComponentImpl.viewModelProvider8 = new SwitchingProvider(singletonComponent, 7, 1);
    return viewModelComponentImpl;
  }
}
