/*
 * Reads event performance rows for one language code from m_EventPerformance, ordered by the
 * event_performance text. It maps each row into an EventPerformance. The single query method
 * acquires a pooled statement, runs it on the shared database and copies columns through setters.
 * It always closes the cursor and releases the statement in its finally block.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.EventPerformance;

public final class EventPerformanceDao_Impl implements EventPerformanceDao {
  /**
   * Database that getEventPerformances queries; the constructor sets it once.
   */
  public final AppDatabase_Impl database;

  public EventPerformanceDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
  }

  @Override
  public ArrayList getEventPerformances(final int langCd) {
    final String _sql = "SELECT * FROM m_EventPerformance where LANG_CD = ? ORDER BY event_performance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventPerformance = CursorUtil.getColumnIndexOrThrow(_cursor, "event_performance");
      final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final ArrayList<EventPerformance> _result = new ArrayList<EventPerformance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventPerformance _item;
        _item = new EventPerformance();
        // sr_no goes to setEventCode and event_id to setRating. Both stay null when the column is
        // NULL, while a NULL event_performance gives a null name.
        final Integer _tmpSrNo;
        if (_cursor.isNull(_cursorIndexOfSrNo)) {
          _tmpSrNo = null;
        } else {
          _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
        }
        _item.setEventCode(_tmpSrNo);
        final Integer _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        }
        _item.setRating(_tmpEventId);
        final String _tmpEventPerformance;
        _tmpEventPerformance = _cursor.getString(_cursorIndexOfEventPerformance);
        _item.setEventName(_tmpEventPerformance);
        // The language code is read but not kept on the entity.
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
