/*
 * A Room data-access object that saves, deletes and lists icon records made of an id, a bitmap, a
 * label and a package name in the CreateIconModel table. The constructor builds a reusable insert
 * adapter and a shared delete statement on the given database, and both stay fixed for the
 * object's life. insertAll and deleteIcon each run their single write inside a transaction, and
 * getAllData reads every row through a cursor. The one TypeConverter instance turns Bitmaps into
 * byte arrays on the way in and back into Bitmaps on the way out.
 */
package com.renririo.customicon.data.database;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renririo.customicon.data.model.CreateIconModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMainDao_Impl implements DataMainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateIconModel> __insertionAdapterOfCreateIconModel;

  // One converter instance serves both directions: bind uses fromBitmap and getAllData uses
  // toBitmap, so stored blobs are always read back by the same converter that wrote them.
  private final TypeConverter __typeConverter = new TypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteIcon;

  public DataMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateIconModel = new EntityInsertionAdapter<CreateIconModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the id is 0, which leaves the key for SQLite to assign on
        // an integer primary key; any other id is written as given, and a clash on it replaces the
        // old row. For example, id 0 inserts a new row and id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `CreateIconModel` (`id`,`bitmap`,`label`,`pkgName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateIconModel value) {
        // Parameter positions are 1-based and must follow the column order in createQuery: id,
        // bitmap, label, pkgName.
        stmt.bindLong(1, value.getId());
        final byte[] _tmp = __typeConverter.fromBitmap(value.getBitmap());
        // A null result from the converter is stored as SQL NULL, and getAllData hands that NULL
        // back to toBitmap as a null array.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getPkgName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkgName());
        }
      }
    };
    // One compiled DELETE is shared, so every acquire must be matched by a release, as deleteIcon
    // does in its finally block.
    this.__preparedStmtOfDeleteIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CreateIconModel WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(CreateIconModel icon) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateIconModel.insert(icon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIcon(int iconId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in finally, so it goes back
    // for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIcon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, iconId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so an id with no matching row is silently a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIcon.release(_stmt);
    }
  }

  @Override
  public List<CreateIconModel> getAllData() {
    final String _sql = "SELECT * FROM CreateIconModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * column order does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      // The list is presized from the row count, and an empty table yields an empty list rather
      // than null.
      final List<CreateIconModel> _result = new ArrayList<CreateIconModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateIconModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Bitmap _tmpBitmap;
        final byte[] _tmp;
        // A NULL blob is passed on as a null array, so toBitmap decides what an absent bitmap
        // becomes.
        if (_cursor.isNull(_cursorIndexOfBitmap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfBitmap);
        }
        _tmpBitmap = __typeConverter.toBitmap(_tmp);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        _item = new CreateIconModel(_tmpId,_tmpBitmap,_tmpLabel,_tmpPkgName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
