/*
 * Lists m_Protest rows for one language code, ordered by protest_name, and maps each row into a
 * ProtestStrike. The statement is bound and run against the shared database, column indices are
 * resolved once, and nullable integers are kept as null. The cursor and statement are released in
 * the finally block even when mapping throws.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.ProtestStrike;

public final class ProtestDao_Impl implements ProtestDao {
  public final AppDatabase_Impl __db;

  public ProtestDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
  }

  @Override
  public ArrayList getProtestsByLanguage(final int lang) {
    final String _sql = "SELECT * FROM m_Protest where lang_cd = ? ORDER BY protest_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lang);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // The strike id is read from a column named procession_id. getColumnIndexOrThrow requires
      // this column, like each one below, to be present in the m_Protest result, or the call
      // throws.
      final int _cursorIndexOfProcessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "procession_id");
      final int _cursorIndexOfProtestId = CursorUtil.getColumnIndexOrThrow(_cursor, "protest_code");
      final int _cursorIndexOfProtestName = CursorUtil.getColumnIndexOrThrow(_cursor, "protest_name");
      final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_cd");
      // The list is presized to the row count, so an empty result returns an empty list and never
      // null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProtestStrike _item;
        _item = new ProtestStrike();
        final Integer _tmpProtestId;
        if (_cursor.isNull(_cursorIndexOfProcessionId)) {
          _tmpProtestId = null;
        } else {
          _tmpProtestId = _cursor.getInt(_cursorIndexOfProcessionId);
        }
        _item.setStrikeId(_tmpProtestId);
        final Integer _tmpProtestId_1;
        if (_cursor.isNull(_cursorIndexOfProtestId)) {
          _tmpProtestId_1 = null;
        } else {
          _tmpProtestId_1 = _cursor.getInt(_cursorIndexOfProtestId);
        }
        _item.setCode(_tmpProtestId_1);
        final String _tmpProtestName;
        _tmpProtestName = _cursor.getString(_cursorIndexOfProtestName);
        _item.setName(_tmpProtestName);
        // The language code is read but not stored on the item.
        if (!_cursor.isNull(_cursorIndexOfLangCd)) {
          _cursor.getInt(_cursorIndexOfLangCd);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
