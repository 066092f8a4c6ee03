/*
 * Holds the eight view-model providers that ViewModelComponentBuilderImpl fills in. It exposes
 * them as a map keyed by view-model class name, which Hilt's factory reads to create the view
 * model it is asked for.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public SwitchingProvider viewModelProvider1;

  public SwitchingProvider viewModelProvider2;

  public SwitchingProvider viewModelProvider3;

  public SwitchingProvider viewModelProvider4;

  public SwitchingProvider viewModelProvider5;

  public SwitchingProvider viewModelProvider6;

  public SwitchingProvider viewModelProvider7;

  public SwitchingProvider viewModelProvider8;

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty map, because no view model is registered for assisted injection.
    return ImmutableMap.<Class<?>, Object>of();
  }

  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The raw Provider casts let each SwitchingProvider act as a provider of ViewModel. The names
    // must match ActivityComponentImpl.getViewModelKeys, and each provider must build the class
    // named beside it.
    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put("app.assistant.AssistantViewModel", (Provider) viewModelProvider1).put("detail.CollectionDetailViewModel", (Provider) viewModelProvider2).put("app.collection.CollectionViewModel", (Provider) viewModelProvider3).put("detailui.DetailViewModel", (Provider) viewModelProvider4).put("app.collection.viewmodel.CollectionViewModel", (Provider) viewModelProvider5).put("app.enhanced.ui.EnhancedViewModel", (Provider) viewModelProvider6).put("app.ui.home.HomeViewModel", (Provider) viewModelProvider7).put("loading.LoadingViewModel", (Provider) viewModelProvider8).build());
  }
}
