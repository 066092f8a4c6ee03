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
 * Every provider field below is wrapped in DoubleCheck, so each instance of this class holds its
 * own single copy of every provided object.
 */
class ApplicationComponent(@JvmField val contextModule: ApplicationContextModule) : SingletonComponentBase() {
    companion object {
        /**
         * Builds a new LocalDataSource on each call; all DAOs come from databaseProvide, so every
         * repository shares this component's one database.
         */
        @JvmStatic
        fun localRepository(
            c: ApplicationComponent,
        ): LocalDataSource {
            // Each of the five use cases gets its DAO from a separate provideDollDao call, but all
            // of them go through the same database.
            val dollRepository: DollRepository = DatabaseModule_ProvideDollRepositoryFactory.provideDollRepository(
                DatabaseModule_ProvideDollInsertUseCaseFactory.provideDollInsertUseCase(
                    c.provideDollDao()
                ),
                DatabaseModule_ProvideDollDeleteUseCaseFactory.provideDollDeleteUseCase(
                    c.provideDollDao()
                ),
                DatabaseModule_ProvideDollUpdateUseCaseFactory.provideDollUpdateUseCase(
                    c.provideDollDao()
                ),
                DatabaseModule_ProvideDollFetchUseCaseFactory.provideDollFetchUseCase(
                    c.provideDollDao()
                ),
                DatabaseModule_ProvideDollSearchUseCaseFactory.provideDollSearchUseCase(
                    c.provideDollDao()
                )
            )
            val collectionRepository: CollectionRepository = DatabaseModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(
                DatabaseModule_ProvideCollectionInsertUseCaseFactory.provideCollectionInsertUseCase(
                    c.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionDeleteUseCaseFactory.provideCollectionDeleteUseCase(
                    c.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionUpdateUseCaseFactory.provideCollectionUpdateUseCase(
                    c.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionFetchUseCaseFactory.provideCollectionFetchUseCase(
                    c.provideCollectionDao()
                ),
                DatabaseModule_ProvideCollectionSearchUseCaseFactory.provideCollectionSearchUseCase(
                    c.provideCollectionDao()
                )
            )
            // This repository takes four use cases and no search use case; each one gets its DAO
            // from the shared database.
            val collectionDollRepository: CollectionDollRepository = DatabaseModule_ProvideCollectionDollRepositoryFactory.provideCollectionDollRepository(
                DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory.provideCollectionWithDollsInsertUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        c.databaseProvide.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory.provideCollectionWithDollsDeleteUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        c.databaseProvide.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory.provideCollectionWithDollsUpdateUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        c.databaseProvide.get() as DollDatabase
                    )
                ),
                DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory.provideCollectionWithDollsFetchUseCase(
                    DatabaseModule_ProvideCollectionWithDollsDaoFactory.provideCollectionWithDollsDao(
                        c.databaseProvide.get() as DollDatabase
                    )
                )
            )
            // Throws NullPointerException if the built value is null.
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
        fun remoteRepository(c: ApplicationComponent): RemoteDataSource {
            return Preconditions.checkNotNullFromProvides(
                (RemoteDataSource(
                    c.fetchUseCaseProvider.get() as IFetchUseCase<RequestBody, Response<String>>,
                    c.fetchCountryUseCaseProvider.get() as NetworkFetchCountryUseCase,
                    c.enhanceUseCaseProvider.get() as IEnhanceUseCase<RequestBody, Response<String>>,
                    c.chatUseCaseProvider.get() as IChatUseCase<Response<String>>,
                ))
            )
        }
    }

    val self: ApplicationComponent = this

    // Dependencies are created before the providers that use them; the number picks what each SwitchingProvider builds.
    @JvmField
    val singletonProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 0, 0
        )
    )

    /**
     * DoubleCheck builds the instance on the first get() and returns that same instance
     * afterwards. The ids do not follow the declaration order.
     */
    @JvmField
    val fetchClientProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 4, 0
        )
    )

    @JvmField
    val fetchServiceProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 3, 0
        )
    )

    @JvmField
    val fetchDependencyProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 2, 0
        )
    )

    @JvmField
    val fetchUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 1, 0
        )
    )

    @JvmField
    val countryDependencyProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 6, 0
        )
    )

    @JvmField
    val fetchCountryUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 5, 0
        )
    )

    @JvmField
    val enhanceDependencyProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 8, 0
        )
    )

    @JvmField
    val enhanceUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 7, 0
        )
    )

    @JvmField
    val chatDependencyProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 10, 0
        )
    )

    @JvmField
    val chatUseCaseProvider: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 9, 0
        )
    )

    /**
     * Declared last, so a get() that reached this field while the fields above were still being
     * initialised would find it null.
     */
    @JvmField
    val databaseProvide: Provider<*> = DoubleCheck.provider<Any>(
        SwitchingProvider(
            this, 11, 0
        )
    )


    /**
     * The cast fails if provider id 11 yields anything other than a DollDatabase.
     */
    fun provideDollDao(): DollDao {
        return DatabaseModule_ProvideDollDaoFactory.provideDollDao(databaseProvide.get() as DollDatabase)
    }

    fun provideCollectionDao(): CollectionDao {
        return DatabaseModule_ProvideCollectionDaoFactory.provideCollectionDao(databaseProvide.get() as DollDatabase)
    }

    /**
     * A new ComponentAdapter is returned on every call.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ComponentAdapter()
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ComponentBuilder(self, 10)
    }
}
