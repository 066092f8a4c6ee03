/*
 * Builds the Room persistence graph for Hilt: one DollDatabase, the three DAOs it hands out, use
 * cases that each wrap one DAO, and three repositories that bundle those use cases. Requests flow
 * down the chain. Injecting DollRepository makes Hilt call the doll use-case providers, each of
 * those calls provideDollDao, and that receives the shared database, which is built on the first
 * request. The collection and doll repositories take insert, delete, update, fetch and search use
 * cases. The collection-doll repository takes insert, delete, update and a fetch of collections
 * with their dolls, and has no search.
 */
package com.bf.aidoll.data.room_platform.di

import android.content.Context

import androidx.room.Room

import com.bf.aidoll.data.room_platform.DollDatabase
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.repository.CollectionDollRepository
import com.bf.aidoll.data.room_platform.repository.CollectionRepository
import com.bf.aidoll.data.room_platform.repository.DollRepository
import com.bf.aidoll.data.room_platform.use_case.CollectionDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefUpdateUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionDollsRefDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionFetchUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionSearchUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionUpdateUseCase
import com.bf.aidoll.data.room_platform.use_case.CollectionWithDollsFetchUseCase
import com.bf.aidoll.data.room_platform.use_case.DollDeleteUseCase
import com.bf.aidoll.data.room_platform.use_case.DollFetchUseCase
import com.bf.aidoll.data.room_platform.use_case.DollInsertUseCase
import com.bf.aidoll.data.room_platform.use_case.DollSearchUseCase
import com.bf.aidoll.data.room_platform.use_case.DollUpdateUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt binds each provider by its return type, not its method name. Only the database is scoped;
 * Hilt calls the other providers again for every injection request.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Each injection calls collectionDao() again on the single database, and the four collection
     * use-case providers below all take their DAO from here.
     */
    @Provides
    fun provideCollectionDao(database: DollDatabase): CollectionDao {
        return database.collectionDao()
    }

    @Provides
    fun provideCollectionDeleteUseCase(collectionDao: CollectionDao): CollectionDeleteUseCase {
        return CollectionDeleteUseCase(collectionDao)
    }

    /**
     * Arguments are passed by position, and the four use-case types differ, so the compiler
     * rejects a mismatch if the constructor's parameter order changes.
     */
    @Provides
    fun provideCollectionDollRepository(
        insertUseCase: CollectionDollRefInsertUseCase,
        deleteUseCase: CollectionDollsRefDeleteUseCase,
        updateUseCase: CollectionDollRefUpdateUseCase,
        fetchUseCase: CollectionWithDollsFetchUseCase
    ): CollectionDollRepository {
        return CollectionDollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase)
    }

    @Provides
    fun provideCollectionFetchUseCase(collectionDao: CollectionDao): CollectionFetchUseCase {
        return CollectionFetchUseCase(collectionDao)
    }

    @Provides
    fun provideCollectionInsertUseCase(collectionDao: CollectionDao): CollectionInsertUseCase {
        return CollectionInsertUseCase(collectionDao)
    }

    /**
     * All five use cases trace back to CollectionDao and through it to the one database, so every
     * read and write made by this repository reaches the same store.
     */
    @Provides
    fun provideCollectionRepository(
        insertUseCase: CollectionInsertUseCase,
        deleteUseCase: CollectionDeleteUseCase,
        updateUseCase: CollectionUpdateUseCase,
        fetchUseCase: CollectionFetchUseCase,
        searchUseCase: CollectionSearchUseCase
    ): CollectionRepository {
        return CollectionRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase)
    }

    @Provides
    fun provideCollectionSearchUseCase(collectionDao: CollectionDao): CollectionSearchUseCase {
        return CollectionSearchUseCase(collectionDao)
    }

    @Provides
    fun provideCollectionUpdateUseCase(collectionDao: CollectionDao): CollectionUpdateUseCase {
        return CollectionUpdateUseCase(collectionDao)
    }

    /**
     * Supplies the cross-reference DAO from collectionDollsRefDao(). The four providers after it
     * each pass this DAO to one cross-reference use case, whatever their names say.
     */
    @Provides
    fun provideCollectionWithDollsDao(database: DollDatabase): CollectionDollRefDao {
        return database.collectionDollsRefDao()
    }

    @Provides
    fun provideCollectionWithDollsDeleteUseCase(collectionDollRefDao: CollectionDollRefDao): CollectionDollsRefDeleteUseCase {
        return CollectionDollsRefDeleteUseCase(collectionDollRefDao)
    }

    @Provides
    fun provideCollectionWithDollsFetchUseCase(collectionDollRefDao: CollectionDollRefDao): CollectionWithDollsFetchUseCase {
        return CollectionWithDollsFetchUseCase(collectionDollRefDao)
    }

    @Provides
    fun provideCollectionWithDollsInsertUseCase(collectionDollRefDao: CollectionDollRefDao): CollectionDollRefInsertUseCase {
        return CollectionDollRefInsertUseCase(collectionDollRefDao)
    }

    @Provides
    fun provideCollectionWithDollsUpdateUseCase(collectionDollRefDao: CollectionDollRefDao): CollectionDollRefUpdateUseCase {
        return CollectionDollRefUpdateUseCase(collectionDollRefDao)
    }

    /**
     * Singleton, so every DAO request above and below shares one DollDatabase. The application
     * context is used so no Activity is held by the database.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): DollDatabase {
        // The string "doll_database" names the database file on the device, so changing it leaves
        // existing data behind in the old file. No migrations are added to this builder, so a
        // schema version change needs one registered here before an existing file can be opened.
        return Room.databaseBuilder(
            context,
            DollDatabase::class.java,
            "doll_database"
        ).build()
    }

    /**
     * Source of DollDao for the five doll use-case providers below. Like the other DAO providers
     * it is unscoped and reads from the shared database.
     */
    @Provides
    fun provideDollDao(database: DollDatabase): DollDao {
        return database.dollDao()
    }

    @Provides
    fun provideDollDeleteUseCase(dollDao: DollDao): DollDeleteUseCase {
        return DollDeleteUseCase(dollDao)
    }

    @Provides
    fun provideDollFetchUseCase(dollDao: DollDao): DollFetchUseCase {
        return DollFetchUseCase(dollDao)
    }

    @Provides
    fun provideDollInsertUseCase(dollDao: DollDao): DollInsertUseCase {
        return DollInsertUseCase(dollDao)
    }

    /**
     * Has the same five-part shape as the collection repository, with every use case built over
     * DollDao. The arguments follow the constructor's parameter order.
     */
    @Provides
    fun provideDollRepository(
        insertUseCase: DollInsertUseCase,
        deleteUseCase: DollDeleteUseCase,
        updateUseCase: DollUpdateUseCase,
        fetchUseCase: DollFetchUseCase,
        searchUseCase: DollSearchUseCase
    ): DollRepository {
        return DollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase)
    }

    @Provides
    fun provideDollSearchUseCase(dollDao: DollDao): DollSearchUseCase {
        return DollSearchUseCase(dollDao)
    }

    @Provides
    fun provideDollUpdateUseCase(dollDao: DollDao): DollUpdateUseCase {
        return DollUpdateUseCase(dollDao)
    }
}
