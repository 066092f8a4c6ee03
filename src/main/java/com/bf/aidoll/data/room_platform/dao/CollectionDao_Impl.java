/*
 * Room-backed CollectionDao over the Collection table. The constructor builds one
 * prepared-statement adapter each for insert, delete and update. Every write runs in its own
 * transaction, which is marked successful only after the adapter returns, so an exception rolls it
 * back. Every read acquires a pooled query, maps the id, name and create_at columns of each cursor
 * row into an RCollection, and closes the cursor and releases the query in a finally block. Each
 * method first asserts that it is not called inside a suspending transaction.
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

import com.bf.aidoll.data.room_platform.model.RCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RCollection> __insertionAdapterOfRCollection;

  private final EntityDeletionOrUpdateAdapter<RCollection> __deletionAdapterOfRCollection;

  private final EntityDeletionOrUpdateAdapter<RCollection> __updateAdapterOfRCollection;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRCollection = new EntityInsertionAdapter<RCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the id is 0, which leaves the table to pick the key; an
        // RCollection with id 5 is stored as 5. OR ABORT makes a constraint clash throw instead of
        // overwriting.
        return "INSERT OR ABORT INTO `Collection` (`id`,`name`,`create_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RCollection value) {
        statement.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getCreateAt());
      }
    };
    this.__deletionAdapterOfRCollection = new EntityDeletionOrUpdateAdapter<RCollection>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed object play no part; a
        // missing id deletes nothing and raises no error.
        return "DELETE FROM `Collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RCollection value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRCollection = new EntityDeletionOrUpdateAdapter<RCollection>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten on the row whose id matches.
        return "UPDATE OR ABORT `Collection` SET `id` = ?,`name` = ?,`create_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RCollection value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getCreateAt());
        // The WHERE id takes the same value as the SET id in parameter 1, so the key of the row
        // never changes.
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final RCollection collection) {
    // Room rejects this blocking call when it is made while a coroutine transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. On a constraint failure this throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfRCollection.insertAndReturnId(collection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RCollection> getAll() {
    final String _sql = "SELECT * FROM Collection";
    // The second argument is the bind-parameter count, which is zero for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of giving -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<RCollection> _result = new ArrayList<RCollection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RCollection _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // A NULL name stays null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item = new RCollection(_tmpId,_tmpName,_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RCollection getById(final long id) {
    final String _sql = "SELECT * FROM Collection WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final RCollection _result;
      // Only the first row is mapped; when no row has this id the method returns null.
      if (_cursor.moveToFirst()) {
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
        _result = new RCollection(_tmpId,_tmpName,_tmpCreateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RCollection getByName(final String name) {
    final String _sql = "SELECT * FROM Collection WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound as parameter 1 of the single placeholder.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final RCollection _result;
      // Nothing shown makes names unique, so with duplicates only the first row the cursor returns
      // is used; no match gives null.
      if (_cursor.moveToFirst()) {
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
        _result = new RCollection(_tmpId,_tmpName,_tmpCreateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converter classes are needed for the Collection columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
