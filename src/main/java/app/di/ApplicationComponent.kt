/*
 * Assembles the app's singleton-scope objects and hands out data sources built from them. Each
 * provider field wraps a numbered SwitchingProvider in a DoubleCheck, so an object is built on its
 * first get() and the same instance is returned afterwards. localRepository takes the one database
 * from databaseProvider and builds DAOs, then use cases, then three repositories, and bundles them
 * into a LocalDataSource. remoteRepository bundles four cached network use cases into a
 * RemoteDataSource.
 */
package app.di

import camera2.ComponentAdapter
import com.bf.aidoll.data.domain.use_case.IChatUseCase
import com.bf.aidoll.data.domain.use_case.IEnhanceUseCase
import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.network_platform.use_case.NetworkFetchCountryUseCase
import com.bf.aidoll.data.room_platform.DollDatabase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionDaoFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionDeleteUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionDollRepositoryFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionFetchUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionInsertUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionRepositoryFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionSearchUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionUpdateUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionWithDollsDaoFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollDaoFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollDeleteUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollFetchUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollInsertUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollRepositoryFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollSearchUseCaseFactory
import com.bf.aidoll.data.room_platform.di.DatabaseModule_ProvideDollUpdateUseCaseFactory
import com.bf.aidoll.data.room_platform.repository.CollectionDollRepository
import com.bf.aidoll.data.room_platform.repository.CollectionRepository
import com.bf.aidoll.data.room_platform.repository.DollRepository
import com.google.common.collect.ImmutableSet
import components.ComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import datasource.RemoteDataSource
import datasource.LocalDataSource
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Holds the context module as a public field and passes itself into every SwitchingProvider and
 * into the retained-component builder, so all objects created through it share its provider
 * fields.
 */
class ApplicationComponent(@JvmField val contextModule: ApplicationContextModule) : SingletonComponentBase() {
    companion object {
        /**
         * Builds a new LocalDataSource on each call; all DAOs come from databaseProvider, so every
         * repository shares this component's one database.
         */
        @JvmStatic
        fun localRepository(
            component: ApplicationComponent,
        ): LocalDataSource {
            // Each of the five doll use cases gets its DAO from a separate provideDollDao() call,
            // but databaseProvider caches its result, so all five calls read the same
            // DollDatabase.
            val dollRepository: DollRepository = DatabaseModule_ProvideDollRepositoryFactory.provideDollRepository(
                DatabaseModule_ProvideDollInsertUseCaseFactory.provideDollInsertUseCase(
                    component.provideDollDao()
                ),
                DatabaseModule_ProvideDollDeleteUseCaseFactory.provideDollDeleteUseCase(
                    component.provideDollDao()
                ),
                DatabaseModule_ProvideDollUpdateUseCaseFactory.provideDollUpdateUseCase(
                    component.provideDollDao()
                ),
                DatabaseModule_ProvideDollFetchUseCaseFactory.provideDollFetchUseCase(
                    component.provideDollDao()
                ),
                DatabaseModule_ProvideDollSearchUseCaseFactory.provideDollSearchUseCase(
                    component.provideDollDao()
                )
            )
            // Same shape as the doll repository: five use cases, each built on its own
            // provideCollectionDao() call over the shared database.
            val collectionRepository: CollectionRepository = DatabaseModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(
                DatabaseModule_ProvideCollectionInsertUseCaseFactory.provideCollectionInsertUseCase(
                    component.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionDeleteUseCaseFactory.provideCollectionDeleteUseCase(
                    component.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionUpdateUseCaseFactory.provideCollectionUpdateUseCase(
                    component.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionFetchUseCaseFactory.provideCollectionFetchUseCase(
                    component.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionSearchUseCaseFactory.provideCollectionSearchUseCase(
                    component.provideCollectionDao()
                )
            )
            // The component has no method for this DAO, so the database is fetched and cast inline
            // four times. There are four use cases here and no search use case, unlike the two
            // repositories above.
            val collectionDollRepository: CollectionDollRepository = DatabaseModule_ProvideCollectionDollRepositoryFactory.provideCollectionDollRepository(
                DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory.provideCollectionWithDollsInsertUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        component.databaseProvider.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory.provideCollectionWithDollsDeleteUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        component.databaseProvider.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory.provideCollectionWithDollsUpdateUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        component.databaseProvider.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory.provideCollectionWithDollsFetchUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        component.databaseProvider.get() as DollDatabase
                    )
                )
            )
            // Arguments follow the order built above: doll, collection, then
            // collection-with-dolls. checkNotNullFromProvides throws NullPointerException on null
            // and otherwise returns its argument unchanged.
            return Preconditions.checkNotNullFromProvides(
                (LocalDataSource(
                    dollRepository,
                    collectionRepository,
                    collectionDollRepository
                ))
            )
        }

        /**
         * The use cases come from DoubleCheck providers, so repeated calls wrap the same instances
         * in a new RemoteDataSource. Each cast throws ClassCastException if that provider yields a
         * different type.
         */
        @JvmStatic
        fun remoteRepository(component: ApplicationComponent): RemoteDataSource {
            // Generic type arguments are erased at runtime, so each cast checks only the raw
            // interface. A use case with different type arguments passes this point and fails with
            // ClassCastException later, when a value is used.
            return Preconditions.checkNotNullFromProvides(
                (RemoteDataSource(
                    component.fetchUseCaseProvider.get() as IFetchUseCase<RequestBody, Response<String>>,
                    component.fetchCountryUseCaseProvider.get() as NetworkFetchCountryUseCase,
                    component.enhanceUseCaseProvider.get() as IEnhanceUseCase<RequestBody, Response<String>>,
                    component.chatUseCaseProvider.get() as IChatUseCase<Response<String>>,
                ))
            )
        }
    }

    /**
     * Stays equal to this for the component's whole life; retainedComponentBuilder passes it on.
     */
    val self: ApplicationComponent = this

    // Dependencies are created before the providers that use them; the number picks what each SwitchingProvider builds.
    @JvmField
    val preferenceManagerProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 0, 0
        )
    )

    /**
     * DoubleCheck calls the wrapped provider only on the first get(), so declaration order sets
     * when these fields are assigned, not when their objects are built.
     */
    @JvmField
    val okHttpClientProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 4, 0
        )
    )

    /**
     * Field order does not follow the numbers: this one is 3 and the one above is 4. The ids 0 to
     * 11 are each used once across the twelve providers.
     */
    @JvmField
    val retrofitProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 3, 0
        )
    )

    /**
     * As with the other services, its use case is declared directly after it and has a number one
     * lower.
     */
    @JvmField
    val dollServiceProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 2, 0
        )
    )

    /**
     * Read by remoteRepository, which casts the cached value to IFetchUseCase<RequestBody,
     * Response<String>>.
     */
    @JvmField
    val fetchUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 1, 0
        )
    )

    /**
     * Number 6, paired with fetchCountryUseCaseProvider below, which has number 5.
     */
    @JvmField
    val countryServiceProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 6, 0
        )
    )

    /**
     * remoteRepository casts this value to the concrete NetworkFetchCountryUseCase class, not to
     * an interface.
     */
    @JvmField
    val fetchCountryUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 5, 0
        )
    )

    /**
     * Number 8, paired with enhanceUseCaseProvider below, which has number 7.
     */
    @JvmField
    val enhancedServiceProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 8, 0
        )
    )

    /**
     * Read by remoteRepository, which casts it to IEnhanceUseCase<RequestBody, Response<String>>.
     */
    @JvmField
    val enhanceUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 7, 0
        )
    )

    /**
     * Number 10, paired with chatUseCaseProvider below, which has number 9.
     */
    @JvmField
    val chatServiceProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 10, 0
        )
    )

    /**
     * Read by remoteRepository, which casts it to IChatUseCase<Response<String>>.
     */
    @JvmField
    val chatUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 9, 0
        )
    )

    /**
     * Declared last. provideDollDao, provideCollectionDao and localRepository all cast its value
     * to DollDatabase, and the cache gives this component exactly one database instance.
     */
    @JvmField
    val databaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 11, 0
        )
    )


    /**
     * Runs the DAO factory again on each call. Only the database underneath is cached, and its
     * first use builds it if it does not exist yet.
     */
    fun provideDollDao(): DollDao {
        return DatabaseModule_ProvideDollDaoFactory.provideDollDao(databaseProvider.get() as DollDatabase)
    }

    /**
     * Same pattern as provideDollDao, for the collection table; the cast throws ClassCastException
     * if the provider yields anything other than a DollDatabase.
     */
    fun provideCollectionDao(): CollectionDao {
        return DatabaseModule_ProvideCollectionDaoFactory.provideCollectionDao(databaseProvider.get() as DollDatabase)
    }

    /**
     * Returns a new ComponentAdapter on each call, created without any reference to this
     * component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ComponentAdapter()
    }

    /**
     * Returns an empty Guava immutable set, so any caller that iterates it finds no entries.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Returns a new ComponentBuilder on each call, given this component and the constant 10.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ComponentBuilder(self, 10)
    }
}
