/*
 * Room-backed DAO for the CollectionDollCrossRef link table, plus a two-step load of collections
 * with their dolls. Insert, delete and update each use a prepared-statement adapter built once in
 * the constructor, and each runs in its own transaction. getCollectionWithDolls reads every
 * Collection row and gathers the ids into a LongSparseArray of empty doll lists. It then calls the
 * private relationship fetch, which joins the link table with doll and appends each doll to the
 * list of its collection. Finally it rewinds the cursor and pairs each collection with its filled
 * list, with both reads inside one transaction.
 */
package com.bf.aidoll.data.room_platform.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bf.aidoll.data.room_platform.converter.Converters;
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef;
import com.bf.aidoll.data.room_platform.model.RCollection;
import com.bf.aidoll.data.room_platform.model.RCollectionWithDolls;
import com.bf.aidoll.data.room_platform.model.RDoll;
import com.bf.aidoll.data.room_platform.model.RProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDollRefDao_Impl implements CollectionDollRefDao {
  private final RoomDatabase __db;

  // Decodes the list_product JSON into RProduct lists while rows are mapped to dolls.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<CollectionDollCrossRef> __insertionAdapterOfCollectionDollCrossRef;

  private final EntityDeletionOrUpdateAdapter<CollectionDollCrossRef> __deletionAdapterOfCollectionDollCrossRef;

  private final EntityDeletionOrUpdateAdapter<CollectionDollCrossRef> __updateAdapterOfCollectionDollCrossRef;

  public CollectionDollRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionDollCrossRef = new EntityInsertionAdapter<CollectionDollCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both ids come straight from the object with no nullif, so the pair is stored exactly as
        // given. OR ABORT makes an insert that breaks a table constraint throw.
        return "INSERT OR ABORT INTO `CollectionDollCrossRef` (`collectionId`,`dollId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDollCrossRef value) {
        statement.bindLong(1, value.getCollectionId());
        statement.bindLong(2, value.getDollId());
      }
    };
    this.__deletionAdapterOfCollectionDollCrossRef = new EntityDeletionOrUpdateAdapter<CollectionDollCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A row is identified by the pair of ids, so both must match for the delete to remove it.
        return "DELETE FROM `CollectionDollCrossRef` WHERE `collectionId` = ? AND `dollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDollCrossRef value) {
        statement.bindLong(1, value.getCollectionId());
        statement.bindLong(2, value.getDollId());
      }
    };
    this.__updateAdapterOfCollectionDollCrossRef = new EntityDeletionOrUpdateAdapter<CollectionDollCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The link table has only these two columns, and both are used to find the row.
        return "UPDATE OR ABORT `CollectionDollCrossRef` SET `collectionId` = ?,`dollId` = ? WHERE `collectionId` = ? AND `dollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CollectionDollCrossRef value) {
        statement.bindLong(1, value.getCollectionId());
        statement.bindLong(2, value.getDollId());
        // Parameters 3 and 4 repeat parameters 1 and 2, so the matched row is written back with
        // the same pair.
        statement.bindLong(3, value.getCollectionId());
        statement.bindLong(4, value.getDollId());
      }
    };
  }

  @Override
  public long insert(final CollectionDollCrossRef collectionDollCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. A constraint failure throws before the success mark, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfCollectionDollCrossRef.insertAndReturnId(collectionDollCrossRef);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CollectionDollCrossRef collectionDollCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollectionDollCrossRef.handle(collectionDollCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CollectionDollCrossRef collectionDollCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionDollCrossRef.handle(collectionDollCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RCollectionWithDolls> getCollectionWithDolls() {
    // This first query loads only the collections; their dolls come from a second query on the
    // link table.
    final String _sql = "SELECT * FROM Collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The collection query and the doll query share one transaction, so the lists are built from
    // the same database state as the collections.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
        // Maps each collection id to a list that starts empty; the relationship fetch fills these
        // lists in place.
        final LongSparseArray<ArrayList<RDoll>> _collectionMap = new LongSparseArray<ArrayList<RDoll>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Skips an id that is already a key, so each key keeps a single list.
          if (!_collectionMap.containsKey(_tmpKey)) {
            _collectionMap.put(_tmpKey, new ArrayList<RDoll>());
          }
        }
        // Rewinds to before the first row, so the second pass can walk every collection again with
        // moveToNext.
        _cursor.moveToPosition(-1);
        // This must run after the map holds every key and before the second pass, which reads the
        // lists it fills.
        __fetchRelationshipdollAscomBfAidollDataRoomPlatformModelRDoll(_collectionMap);
        final List<RCollectionWithDolls> _result = new ArrayList<RCollectionWithDolls>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RCollectionWithDolls _item;
          final RCollection _tmpCollection;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpCreateAt;
          _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
          _tmpCollection = new RCollection(_tmpId,_tmpName,_tmpCreateAt);
          final ArrayList<RDoll> _tmpDollsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Every id was added to the map in the first pass, so a collection without dolls gets an
          // empty list rather than null. For example, collections 1 and 2 with links (1,7) and
          // (1,9) give the lists [doll 7, doll 9] and [].
          _tmpDollsCollection = _collectionMap.get(_tmpKey_1);
          _item = new RCollectionWithDolls(_tmpCollection,_tmpDollsCollection);
          _result.add(_item);
        }
        // Success is marked only after all mapping is done; an exception leaves it unset, so
        // endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipdollAscomBfAidollDataRoomPlatformModelRDoll(final LongSparseArray<ArrayList<RDoll>> _map) {
    // With no collections no query is built at all, which avoids an empty IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Each batch has at most MAX_BIND_PARAMETER_CNT keys (999 in Room), so the recursive call
    // takes the direct path below. For example, 2,000 keys go as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so each query stays within SQLite's bind parameter limit
      final LongSparseArray<ArrayList<RDoll>> _tmpMap = new LongSparseArray<ArrayList<RDoll>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpCount = 0;
      while (_mapIndex < _mapSize) {
        // The temporary map holds the same list objects as _map, so dolls added during a batch
        // land in the caller's lists.
        _tmpMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpCount++;
        if (_tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdollAscomBfAidollDataRoomPlatformModelRDoll(_tmpMap);
          // Cleared after each batch, so the next batch holds only new keys; the lists stay
          // referenced from _map.
          _tmpMap.clear();
          _tmpCount = 0;
        }
      }
      // Sends the last partial batch, such as the final 2 keys in the example above.
      if (_tmpCount > 0) {
        __fetchRelationshipdollAscomBfAidollDataRoomPlatformModelRDoll(_tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Each row carries a doll's columns plus the collectionId of the link that matched, so a doll
    // linked to two requested collections comes back once for each.
    _stringBuilder.append("SELECT `doll`.`id` AS `id`,`doll`.`name` AS `name`,`doll`.`material` AS `material`,`doll`.`suitable` AS `suitable`,`doll`.`description` AS `description`,`doll`.`list_product` AS `list_product`,`doll`.`max_price` AS `max_price`,`doll`.`min_price` AS `min_price`,`doll`.`time_period` AS `time_period`,`doll`.`favorite` AS `favorite`,`doll`.`reference` AS `reference`,`doll`.`create_at` AS `create_at`,_junction.`collectionId` FROM `CollectionDollCrossRef` AS _junction INNER JOIN `doll` ON (_junction.`dollId` = `doll`.`id`) WHERE _junction.`collectionId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, separated by commas; three keys give IN (?,?,?).
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order to placeholders 1 to n, which matches the count passed to
    // acquire.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.collectionId
      final int _itemKeyIndex = 12;
      // These indices follow the fixed column order of the SELECT above, so they are set directly
      // instead of looked up; any change to the column list must change them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMaterial = 2;
      final int _cursorIndexOfSuitable = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfListProduct = 5;
      final int _cursorIndexOfMaxPrice = 6;
      final int _cursorIndexOfMinPrice = 7;
      final int _cursorIndexOfTimePeriod = 8;
      final int _cursorIndexOfFavorite = 9;
      final int _cursorIndexOfReference = 10;
      final int _cursorIndexOfCreateAt = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup is null only for a collectionId that is not in this batch, and such rows are
        // skipped.
        final ArrayList<RDoll> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RDoll _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMaterial;
          if (_cursor.isNull(_cursorIndexOfMaterial)) {
            _tmpMaterial = null;
          } else {
            _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
          }
          final String _tmpSuitable;
          if (_cursor.isNull(_cursorIndexOfSuitable)) {
            _tmpSuitable = null;
          } else {
            _tmpSuitable = _cursor.getString(_cursorIndexOfSuitable);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<RProduct> _tmpListProduct;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfListProduct)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfListProduct);
          }
          // A NULL column reaches the converter as null, and Gson returns null for a null string,
          // so the doll gets a null product list.
          _tmpListProduct = __converters.toProductList(_tmp);
          final Double _tmpMaxPrice;
          // Prices are boxed so that a NULL column stays null instead of reading as 0.0.
          if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
            _tmpMaxPrice = null;
          } else {
            _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
          }
          final Double _tmpMinPrice;
          if (_cursor.isNull(_cursorIndexOfMinPrice)) {
            _tmpMinPrice = null;
          } else {
            _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
          }
          final String _tmpTimePeriod;
          if (_cursor.isNull(_cursorIndexOfTimePeriod)) {
            _tmpTimePeriod = null;
          } else {
            _tmpTimePeriod = _cursor.getString(_cursorIndexOfTimePeriod);
          }
          final boolean _tmpFavorite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
          // favorite is stored as an integer, and any non-zero value reads as true.
          _tmpFavorite = _tmp_1 != 0;
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          final long _tmpCreateAt;
          _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
          _item_1 = new RDoll(_tmpId,_tmpName,_tmpMaterial,_tmpSuitable,_tmpDescription,_tmpListProduct,_tmpMaxPrice,_tmpMinPrice,_tmpTimePeriod,_tmpFavorite,_tmpReference,_tmpCreateAt);
          // Appends to the list held in the caller's map; this is how the results reach
          // getCollectionWithDolls.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping throws partway.
      _cursor.close();
    }
  }

  // Reports an empty list of required type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
