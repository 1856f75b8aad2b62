/*
 * Loads M_INCIDENT_TYPE rows for one language code, sorted by INCIDENT_TYPE text, and turns each
 * into an IncidentType. The query method binds the code, runs the pooled statement on the shared
 * database and maps each cursor row. It closes the cursor and releases the statement in finally,
 * whether mapping succeeds or throws.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.IncidentType;

public final class IncidentTypeDao_Impl implements IncidentTypeDao {
  /**
   * Database used by getIncidentTypes, fixed at construction.
   */
  public final AppDatabase_Impl database;

  public IncidentTypeDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
  }

  @Override
  public ArrayList getIncidentTypes(final int langCd) {
    final String _sql = "SELECT * FROM M_INCIDENT_TYPE where LANG_CD = ? ORDER BY INCIDENT_TYPE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name because the query uses SELECT *; a missing column throws here
      // before any row is read.
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfIncidentCd = CursorUtil.getColumnIndexOrThrow(_cursor, "INCIDENT_CD");
      final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "INCIDENT_TYPE");
      final ArrayList<IncidentType> _result = new ArrayList<IncidentType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidentType _item;
        _item = new IncidentType();
        // sr_no is read as a primitive int, so a NULL there becomes 0 in setTypeCode. INCIDENT_CD,
        // by contrast, keeps null for setSortOrder.
        final int _tmpSrNo;
        _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
        _item.setTypeCode(_tmpSrNo);
        final Integer _tmpIncidentCd;
        if (_cursor.isNull(_cursorIndexOfIncidentCd)) {
          _tmpIncidentCd = null;
        } else {
          _tmpIncidentCd = _cursor.getInt(_cursorIndexOfIncidentCd);
        }
        _item.setSortOrder(_tmpIncidentCd);
        // The language code is read but not kept on the entity.
        if (!_cursor.isNull(_cursorIndexOfLangCd)) {
          _cursor.getInt(_cursorIndexOfLangCd);
        }
        final String _tmpIncidentType;
        _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
        _item.setTypeName(_tmpIncidentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
