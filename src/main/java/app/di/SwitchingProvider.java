/*
 * Acts as a single provider class for many bindings. Each instance stores an id that picks a
 * binding group and an index that picks the binding within it, and get() switches on both.
 * Application bindings reach their dependencies through provider fields on ApplicationComponent.
 * View-model bindings build a new view model on every call from repositories taken from
 * ApplicationComponent.
 */
package app.di;

import okhttp3.OkHttpClient;

import prefs.PreferenceManager;

import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideApiServiceFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideChatServiceFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideCountryFetchDataUseCaseFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideCountryServiceFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideEnhancedServiceFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideNetworkChatUseCaseFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideNetworkEnhancedUseCaseFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideNetworkFetchDataUseCaseFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideOkHttpClientFactory;
import com.bf.aidoll.data.network_platform.di.NetworkModule_ProvideRetrofitFactory;
import com.bf.aidoll.data.network_platform.service.ChatService;
import com.bf.aidoll.data.network_platform.service.CountryService;
import com.bf.aidoll.data.network_platform.service.DollService;
import com.bf.aidoll.data.network_platform.service.EnhancedService;
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDatabaseFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SwitchingProvider implements Provider<Object> {
  public final ApplicationComponent singletonComponent;

  /**
   * Position within the group chosen by id. It runs from 0 to 11 for id 0 and from 0 to 7
   * otherwise; any other value makes get() throw AssertionError.
   */
  public final int index;

  /**
   * Binding group. 0 selects application bindings and every other value selects view models;
   * ViewModelComponentBuilderImpl always passes 1.
   */
  public final int id;

  /**
   * The index comes before the id, so (component, 4, 1) means view model 4, not application
   * binding 4.
   */
  public SwitchingProvider(ApplicationComponent singletonComponent, int index, int id) {
    this.singletonComponent = singletonComponent;
    this.index = index;
    this.id = id;
  }

  @Override
  public Object get() {
    // id 0 provides the singleton bindings, any other id the view models
    switch (id) {
      // Application-level bindings. Indices 2, 6, 8 and 10 each take their Retrofit from
      // singletonComponent.retrofitProvider, so that provider must yield a Retrofit.
      case 0:
      switch (index) {
        case 0:
        // Builds a new PreferenceManager on every get() call, around the application context from
        // contextModule.
        return new PreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));

        case 1:
        return NetworkModule_ProvideNetworkFetchDataUseCaseFactory.provideNetworkFetchDataUseCase((DollService) singletonComponent.dollServiceProvider.get());

        case 2:
        return NetworkModule_ProvideApiServiceFactory.provideApiService((Retrofit) singletonComponent.retrofitProvider.get());

        case 3:
        // Builds the Retrofit from whatever okHttpClientProvider yields. A value that is not an
        // OkHttpClient fails here with ClassCastException.
        return NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponent.okHttpClientProvider.get());

        case 4:
        // The only application binding with no dependency.
        return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

        case 5:
        return NetworkModule_ProvideCountryFetchDataUseCaseFactory.provideCountryFetchDataUseCase((CountryService) singletonComponent.countryServiceProvider.get());

        case 6:
        return NetworkModule_ProvideCountryServiceFactory.provideCountryService((Retrofit) singletonComponent.retrofitProvider.get());

        case 7:
        return NetworkModule_ProvideNetworkEnhancedUseCaseFactory.provideNetworkEnhancedUseCase((EnhancedService) singletonComponent.enhancedServiceProvider.get());

        case 8:
        return NetworkModule_ProvideEnhancedServiceFactory.provideEnhancedService((Retrofit) singletonComponent.retrofitProvider.get());

        case 9:
        return NetworkModule_ProvideNetworkChatUseCaseFactory.provideNetworkChatUseCase((ChatService) singletonComponent.chatServiceProvider.get());

        case 10:
        return NetworkModule_ProvideChatServiceFactory.provideChatService((Retrofit) singletonComponent.retrofitProvider.get());

        case 11:
        return DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));

        // Indices outside 0 to 11 throw AssertionError carrying the bad index instead of returning
        // null.
        default: throw new AssertionError(index);
      }

      default:
      switch (index) {
        case 0:
        // The order of cases matches the viewModelProvider1 to viewModelProvider8 assignments in
        // ViewModelComponentBuilderImpl. For example, index 0 is viewModelProvider1.
        return new app.assistant.AssistantViewModel(ApplicationComponent.remoteRepository(singletonComponent));

        case 1:
        return new detail.CollectionDetailViewModel(ApplicationComponent.localRepository(singletonComponent));

        case 2:
        return new app.collection.CollectionViewModel(ApplicationComponent.localRepository(singletonComponent));

        case 3:
        return new detailui.DetailViewModel(ApplicationComponent.localRepository(singletonComponent));

        case 4:
        // The only view model that takes both the local and the remote repository.
        return new app.collection.viewmodel.CollectionViewModel(ApplicationComponent.localRepository(singletonComponent), ApplicationComponent.remoteRepository(singletonComponent));

        case 5:
        return new app.enhanced.ui.EnhancedViewModel(ApplicationComponent.remoteRepository(singletonComponent));

        case 6:
        return new app.ui.home.HomeViewModel();

        case 7:
        return new loading.LoadingViewModel(ApplicationComponent.remoteRepository(singletonComponent));

        // With a nonzero id, any index above 7 or below 0 ends here.
        default: throw new AssertionError(index);
      }
    }
  }
}
