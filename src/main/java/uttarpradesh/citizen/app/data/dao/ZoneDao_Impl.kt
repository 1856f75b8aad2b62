/*
 * Room DAO implementation that reads zones from m_zoneUP sorted by ZONE_NAME, either every zone
 * for one language or only those also matching one ZONE_CD. Both methods bind arguments to a
 * pooled statement, query synchronously, map each row into a new Zone, then close the cursor and
 * release the statement in finally.
 */
package uttarpradesh.citizen.app.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import uttarpradesh.citizen.app.data.AppDatabase_Impl
import uttarpradesh.citizen.app.data.entities.Zone

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ZoneDao_Impl(
  private val __db: AppDatabase_Impl
) : ZoneDao {
  /**
   * getZones(1) returns every zone whose LANG_CD is 1; no match gives an empty list.
   */
  override fun getZones(langCd: Int): List<Zone> {
    val _sql: String = "SELECT * FROM m_zoneUP where LANG_CD = ? ORDER BY ZONE_NAME"
    // One placeholder, so the pooled statement is acquired with an argument count of 1.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, langCd.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Column mapping: ZONE_ID fills zoneId, ZONE_CD fills zoneFlag, ZONE_NAME fills name.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_ID")
      val _cursorIndexOfMinValue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfStateCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_NAME")
      // Capacity comes from the cursor's row count, avoiding growth while the loop appends.
      val _result: MutableList<Zone> = ArrayList<Zone>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Zone
        _item = Zone()
        // A NULL ZONE_ID leaves zoneId null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.zoneId = null
        } else {
          _item.zoneId = _cursor.getInt(_cursorIndexOfId)
        }
        _item.zoneFlag = _cursor.getInt(_cursorIndexOfMinValue)
        _cursor.getInt(_cursorIndexOfLangCode)
        _cursor.getInt(_cursorIndexOfStateCode)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on both return and exception, so the cursor is closed and the statement goes back to
      // the pool.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * getZonesSince(1, 6) binds 6 to ZONE_CD and 1 to LANG_CD, the reverse of the parameter order,
   * and returns only rows for zone 6.
   */
  override fun getZonesSince(langCd: Int, zoneCd: Int): List<Zone> {
    val _sql: String = "SELECT * FROM m_zoneUP where ZONE_CD = ? AND LANG_CD = ? ORDER BY ZONE_NAME"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Both zoneCd and langCd are widened from Int.
    _statement.bindLong(_argIndex, zoneCd.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, langCd.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Column lookups by name are repeated on each call; a column missing from m_zoneUP makes
      // getColumnIndexOrThrow throw before any row is read.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_ID")
      val _cursorIndexOfMinValue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfStateCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_NAME")
      val _result: MutableList<Zone> = ArrayList<Zone>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Zone
        _item = Zone()
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.zoneId = null
        } else {
          _item.zoneId = _cursor.getInt(_cursorIndexOfId)
        }
        // zoneFlag takes ZONE_CD, so each row repeats the zoneCd that was queried.
        _item.zoneFlag = _cursor.getInt(_cursorIndexOfMinValue)
        _cursor.getInt(_cursorIndexOfLangCode)
        _cursor.getInt(_cursorIndexOfStateCode)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
