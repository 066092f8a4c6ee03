/*
 * Implements DollDatabase for Room at schema version 2. It opens SQLite through a RoomOpenHelper
 * whose delegate creates, drops, migrates and validates three tables: doll, Collection and the
 * CollectionDollCrossRef link table. On each open, the connection is stored, foreign keys are
 * switched on and the invalidation tracker is attached, all before user callbacks run. The three
 * DAOs are each built lazily from this instance. clearAllTables deletes every row in one
 * transaction, then checkpoints the log and vacuums the file.
 */
package com.bf.aidoll.data.room_platform

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bf.aidoll.data.room_platform.dao.CollectionDao
import com.bf.aidoll.data.room_platform.dao.CollectionDao_Impl
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao_Impl
import com.bf.aidoll.data.room_platform.dao.DollDao
import com.bf.aidoll.data.room_platform.dao.DollDao_Impl

@Suppress("UNCHECKED_CAST")
public class DollDatabase_Impl : DollDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first callers still get one DollDao_Impl
   * per database instance; the other two DAO fields follow the same rule.
   */
  private val _dollDao: Lazy<DollDao> = lazy {
    DollDao_Impl(this)
  }

  private val _collectionDao: Lazy<CollectionDao> = lazy {
    CollectionDao_Impl(this)
  }

  private val _collectionDollRefDao: Lazy<CollectionDollRefDao> = lazy {
    CollectionDollRefDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `doll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `material` TEXT, `suitable` TEXT, `description` TEXT, `list_product` TEXT, `max_price` REAL, `min_price` REAL, `time_period` TEXT, `favorite` INTEGER NOT NULL, `reference` TEXT, `create_at` INTEGER NOT NULL)")
        // Two doll rows cannot share a name, though SQLite treats NULLs as distinct, so any number
        // of rows may leave name NULL.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_doll_name` ON `doll` (`name`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `create_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Collection_name` ON `Collection` (`name`)")
        // The composite primary key stops the same collection-doll pair from being stored twice.
        // The ON DELETE CASCADE clauses remove link rows when their doll or collection is deleted,
        // but only because onOpen enables foreign keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDollCrossRef` (`collectionId` INTEGER NOT NULL, `dollId` INTEGER NOT NULL, PRIMARY KEY(`collectionId`, `dollId`), FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`dollId`) REFERENCES `doll`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to RoomOpenHelper below, which
        // compares the two when the file is opened.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '335141761228216a7f89e5486f1e2b58')")
      }

      // Runs on destructive migration; callbacks are told only after all three tables are gone.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `doll`")
        connection.execSQL("DROP TABLE IF EXISTS `Collection`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionDollCrossRef`")
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Tables already exist here, because createAllTables runs first; this only forwards the
      // event.
      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored before the tracker and callbacks run, so they can reach the
        // database through it.
        mDatabase = connection
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        // Drops FTS content sync triggers before migrating
        val triggers = buildList {
          connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggers) {
          // Only triggers with this prefix are dropped; any other trigger survives the migration.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
          }
        }
      }

      // Nothing is recreated after a migration, since createAllTables defines no triggers.
      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. Tables are checked in the order doll, Collection,
      // CollectionDollCrossRef, and the first mismatch is returned with the expected and found
      // text.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsDoll: MutableMap<String, TableInfo.Column> = HashMap()
        // The arguments are name, type, notNull, primaryKeyPosition, default value and origin;
        // position 1 makes id the only key column, while 0 marks a column outside the key.
        _columnsDoll.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("material", TableInfo.Column("material", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("suitable", TableInfo.Column("suitable", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("list_product", TableInfo.Column("list_product", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("max_price", TableInfo.Column("max_price", "REAL", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("min_price", TableInfo.Column("min_price", "REAL", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("time_period", TableInfo.Column("time_period", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // favorite and create_at are the only NOT NULL columns besides id, matching the CREATE
        // TABLE statement.
        _columnsDoll.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("reference", TableInfo.Column("reference", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDoll.put("create_at", TableInfo.Column("create_at", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDoll: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesDoll: MutableSet<TableInfo.Index> = HashSet()
        // The arguments are index name, unique flag, columns and sort orders, mirroring
        // index_doll_name.
        _indicesDoll.add(TableInfo.Index("index_doll_name", true, listOf("name"), listOf("ASC")))
        val _infoDoll: TableInfo = TableInfo("doll", _columnsDoll, _foreignKeysDoll, _indicesDoll)
        val _existingDoll: TableInfo = TableInfo.read(connection, "doll")
        if (!_infoDoll.equals(_existingDoll)) {
          return RoomOpenHelper.ValidationResult(false,
              "doll(com.bf.aidoll.data.room_platform.model.RDoll).\n Expected:\n" + _infoDoll +
              "\n Found:\n" + _existingDoll)
        }
        val _columnsCollection: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCollection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("create_at", TableInfo.Column("create_at", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollection: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCollection: MutableSet<TableInfo.Index> = HashSet()
        _indicesCollection.add(TableInfo.Index("index_Collection_name", true, listOf("name"),
                listOf("ASC")))
        val _infoCollection: TableInfo = TableInfo("Collection", _columnsCollection,
            _foreignKeysCollection, _indicesCollection)
        val _existingCollection: TableInfo = TableInfo.read(connection, "Collection")
        if (!_infoCollection.equals(_existingCollection)) {
          return RoomOpenHelper.ValidationResult(false,
              "Collection(com.bf.aidoll.data.room_platform.model.RCollection).\n Expected:\n" +
              _infoCollection + "\n Found:\n" + _existingCollection)
        }
        val _columnsCollectionDollCrossRef: MutableMap<String, TableInfo.Column> = HashMap()
        // Key positions 1 and 2 make collectionId, then dollId, the composite primary key.
        _columnsCollectionDollCrossRef.put("collectionId", TableInfo.Column("collectionId",
                "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionDollCrossRef.put("dollId", TableInfo.Column("dollId", "INTEGER", true, 2,
                null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionDollCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet()
        // The arguments are referenced table, onDelete, onUpdate, local columns and referenced
        // columns, matching the CASCADE and NO ACTION rules in the DDL.
        _foreignKeysCollectionDollCrossRef.add(TableInfo.ForeignKey("Collection", "CASCADE",
            "NO ACTION", listOf("collectionId"), listOf("id")))
        _foreignKeysCollectionDollCrossRef.add(TableInfo.ForeignKey("doll", "CASCADE", "NO ACTION",
            listOf("dollId"), listOf("id")))
        val _indicesCollectionDollCrossRef: MutableSet<TableInfo.Index> = HashSet()
        val _infoCollectionDollCrossRef: TableInfo = TableInfo("CollectionDollCrossRef",
            _columnsCollectionDollCrossRef, _foreignKeysCollectionDollCrossRef,
            _indicesCollectionDollCrossRef)
        val _existingCollectionDollCrossRef: TableInfo = TableInfo.read(connection,
            "CollectionDollCrossRef")
        if (!_infoCollectionDollCrossRef.equals(_existingCollectionDollCrossRef)) {
          return RoomOpenHelper.ValidationResult(false,
              "CollectionDollCrossRef(com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef).\n Expected:\n" +
              _infoCollectionDollCrossRef + "\n Found:\n" + _existingCollectionDollCrossRef)
        }
        // Reached only when all three tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "335141761228216a7f89e5486f1e2b58", "f785d2bd4c6b9475f2022d40a47cbe39")
    // The file name and context come from the caller's DatabaseConfiguration; the configured
    // factory decides which SQLite helper is built.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "doll", "Collection", "CollectionDollCrossRef")

  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign key checks wait until commit, so the order of the three deletes cannot fail a
      // constraint midway.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `doll`")
      _db.execSQL("DELETE FROM `Collection`")
      _db.execSQL("DELETE FROM `CollectionDollCrossRef`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Run only for its side effect of flushing the write-ahead log into the main file; the
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converters its implementation requires, so they can be
   * checked against those supplied.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[DollDao::class.java] = DollDao_Impl.getRequiredConverters()
    _typeConvertersMap[CollectionDao::class.java] = CollectionDao_Impl.getRequiredConverters()
    _typeConvertersMap[CollectionDollRefDao::class.java] = CollectionDollRefDao_Impl.getRequiredConverters()
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so a new empty set is returned on every call.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations exist, whatever specs are passed in.
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same lazily built instance on every call.
   */
  public override fun dollDao(): DollDao = _dollDao.value

  public override fun collectionDao(): CollectionDao = _collectionDao.value

  public override fun collectionDollsRefDao(): CollectionDollRefDao = _collectionDollRefDao.value
}
