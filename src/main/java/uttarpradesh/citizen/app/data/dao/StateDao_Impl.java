/*
 * Implements the state queries against the shared database: a language-filtered list of State
 * objects, plus a read and a write of RECORD_CREATED_ON for STATE_CD 31. The update uses one
 * precompiled statement held for the life of this object, while the two reads acquire pooled
 * queries on each call. Every path releases what it acquired in a finally block.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.State;

public final class StateDao_Impl implements StateDao {
  public final AppDatabase_Impl __db;

  /**
   * Room compiles this once and reuses it, so each acquire must be paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreatedDate;

  public StateDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    __preparedStmtOfUpdateCreatedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE m_state set RECORD_CREATED_ON=?  where STATE_CD = 31";
        return _query;
      }
    };
  }

  @Override
  public ArrayList getStatesByLanguage(final int lang) {
    final String _sql = "SELECT * FROM m_state where LANG_CD = ? ORDER BY STATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lang);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_ID");
      final int _cursorIndexOfStateCD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
      final int _cursorIndexOfLangCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
      // Presized to the cursor's row count, so no rows gives an empty list.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final State _item;
        _item = new State();
        final Integer _tmpStateID;
        if (_cursor.isNull(_cursorIndexOfStateID)) {
          _tmpStateID = null;
        } else {
          _tmpStateID = _cursor.getInt(_cursorIndexOfStateID);
        }
        _item.setStateID(_tmpStateID);
        // Unlike STATE_ID, STATE_CD and LANG_CD are mapped to primitive ints without a null check.
        final int _tmpStateCD;
        _tmpStateCD = _cursor.getInt(_cursorIndexOfStateCD);
        _item.setStateCD(_tmpStateCD);
        final int _tmpLangCD;
        _tmpLangCD = _cursor.getInt(_cursorIndexOfLangCD);
        _item.setLangCD(_tmpLangCD);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateCreatedDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreatedDate.acquire();
    int _argIndex = 1;
    // A null date is bound as SQL NULL, which clears the column.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // endTransaction commits only when setTransactionSuccessful has run, so an exception from
    // executeUpdateDelete rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the shared statement back so the next call can reuse it instead of
      // compiling it again.
      __preparedStmtOfUpdateCreatedDate.release(_stmt);
    }
  }

  @Override
  public String getCreatedDate() {
    final String _sql = "SELECT RECORD_CREATED_ON FROM M_STATE WHERE STATE_CD=31 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An empty result gives null. If several rows carry STATE_CD 31, only the first row the
      // cursor yields is returned, although the update writes all of them.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
