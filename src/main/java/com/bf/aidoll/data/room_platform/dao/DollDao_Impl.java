/*
 * Room data access for the doll table. The constructor builds three statement adapters once:
 * insert, delete by id and update by id. Every read goes through __query, which maps the twelve
 * columns by name into RDoll objects and then frees the cursor and the statement. Each write runs
 * in its own transaction, which commits only if the adapter returns without throwing. The product
 * list is stored as a string through Converters in both directions, so writing and reading depend
 * on the same converter pair.
 */
package com.bf.aidoll.data.room_platform.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bf.aidoll.data.room_platform.converter.Converters;
import com.bf.aidoll.data.room_platform.model.RDoll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DollDao_Impl implements DollDao {
  private final RoomDatabase __db;

  // A single Converters instance serves both directions: fromProductList when binding and
  // toProductList when reading.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<RDoll> __insertionAdapterOfRDoll;

  private final EntityDeletionOrUpdateAdapter<RDoll> __deletionAdapterOfRDoll;

  private final EntityDeletionOrUpdateAdapter<RDoll> __updateAdapterOfRDoll;

  public DollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRDoll = new EntityInsertionAdapter<RDoll>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id, such
      // as 7, is inserted exactly as given.
      @Override
      public String createQuery() {
        // The unique index on name makes a second doll of the same name abort.
        return "INSERT OR ABORT INTO `doll` (`id`,`name`,`material`,`suitable`,`description`,`list_product`,`max_price`,`min_price`,`time_period`,`favorite`,`reference`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RDoll value) {
        // Binds placeholders 1 to 12 in the INSERT's column order.
        __bindDoll(statement, value);
      }
    };
    this.__deletionAdapterOfRDoll = new EntityDeletionOrUpdateAdapter<RDoll>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `doll` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RDoll value) {
        // Only the id is bound; the other fields of the RDoll passed in play no part in which row
        // is deleted.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRDoll = new EntityDeletionOrUpdateAdapter<RDoll>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `doll` SET `id` = ?,`name` = ?,`material` = ?,`suitable` = ?,`description` = ?,`list_product` = ?,`max_price` = ?,`min_price` = ?,`time_period` = ?,`favorite` = ?,`reference` = ?,`create_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RDoll value) {
        // The UPDATE has 13 placeholders: 1 to 12 set every column from the object, including id
        // itself, and 13 is the id in WHERE.
        __bindDoll(statement, value);
        // If the id matches no row, nothing is updated and update still returns normally.
        statement.bindLong(13, value.getId());
      }
    };
  }

  // Each index must match the column order of both the INSERT and the UPDATE, which list the same
  // twelve columns in the same order.
  private void __bindDoll(SupportSQLiteStatement statement, RDoll value) {
    statement.bindLong(1, value.getId());
    __bindString(statement, 2, value.getProductName());
    __bindString(statement, 3, value.getMaterial());
    __bindString(statement, 4, value.getSuitable());
    __bindString(statement, 5, value.getDescription());
    __bindString(statement, 6, __converters.fromProductList(value.getListProduct()));
    // A missing price is stored as SQL NULL rather than 0, so __query can turn it back into null.
    if (value.getMaxPrice() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, value.getMaxPrice());
    }
    if (value.getMinPrice() == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, value.getMinPrice());
    }
    __bindString(statement, 9, value.getTimePeriod());
    // Stored as 1 or 0. getFavorite selects favorite = 1, and __query reads any non-zero value as
    // true.
    statement.bindLong(10, value.isFavorite() ? 1 : 0);
    __bindString(statement, 11, value.getReference());
    statement.bindLong(12, value.getCreateAt());
  }

  // Android's bindString rejects null, so a null string is bound as NULL explicitly.
  private static void __bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public long insert(final RDoll doll) {
    // This is Room's check that a blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws before setTransactionSuccessful, so endTransaction rolls the
      // insert back and the exception reaches the caller. With nullif, an id of 0 returns the id
      // that SQLite assigned.
      final long _result = __insertionAdapterOfRDoll.insertAndReturnId(doll);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RDoll doll) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The foreign keys cascade: the doll's links to collections go with it.
      __deletionAdapterOfRDoll.handle(doll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RDoll doll) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRDoll.handle(doll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RDoll> getAll() {
    // A pooled statement with no arguments; __query releases it after reading.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM doll", 0));
  }

  @Override
  public List<RDoll> getFavorite() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM doll WHERE favorite = 1", 0));
  }

  @Override
  public RDoll getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doll WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<RDoll> _result = __query(_statement);
    // With no match the result is null rather than an exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public RDoll getByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doll WHERE name = ?", 1);
    _statement.bindString(1, name);
    final List<RDoll> _result = __query(_statement);
    // With several rows of the same name, only the first in cursor order is returned.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<RDoll> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once per query, so SELECT * works whatever the table's
      // column order; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSuitable = CursorUtil.getColumnIndexOrThrow(_cursor, "suitable");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfListProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "list_product");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
      final int _cursorIndexOfTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "time_period");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      // Sized to the row count, so an empty result gives an empty list, never null.
      final List<RDoll> _result = new ArrayList<RDoll>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // NULL text and price columns become null. id, favorite and create_at are read as numbers,
        // so a NULL in one of them reads as 0.
        _result.add(new RDoll(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfMaterial) ? null : _cursor.getString(_cursorIndexOfMaterial),
            _cursor.isNull(_cursorIndexOfSuitable) ? null : _cursor.getString(_cursorIndexOfSuitable),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            __converters.toProductList(_cursor.isNull(_cursorIndexOfListProduct) ? null : _cursor.getString(_cursorIndexOfListProduct)),
            _cursor.isNull(_cursorIndexOfMaxPrice) ? null : _cursor.getDouble(_cursorIndexOfMaxPrice),
            _cursor.isNull(_cursorIndexOfMinPrice) ? null : _cursor.getDouble(_cursorIndexOfMinPrice),
            _cursor.isNull(_cursorIndexOfTimePeriod) ? null : _cursor.getString(_cursorIndexOfTimePeriod),
            _cursor.getInt(_cursorIndexOfFavorite) != 0,
            _cursor.isNull(_cursorIndexOfReference) ? null : _cursor.getString(_cursorIndexOfReference),
            _cursor.getLong(_cursorIndexOfCreateAt)));
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws. The statement goes back to Room's pool, so it must
      // not be used after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // Converters is created directly in this class, so no converter has to be supplied to the
  // database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
