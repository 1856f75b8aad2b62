/*
 * Room DAO implementation with two synchronous lookups on m_rangeUP, both ordered by RANGE_NAME
 * and both building Range objects the same way. They differ only in the column the first bound
 * argument is compared with: RANGE_CD in getRanges, ZONE_CD in getRangesByLanguage. Each call
 * takes a pooled statement, reads every row, then closes the cursor and releases the statement.
 */
package uttarpradesh.citizen.app.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import uttarpradesh.citizen.app.data.AppDatabase_Impl
import uttarpradesh.citizen.app.data.entities.Range

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RangeDao_Impl(
  private val __db: AppDatabase_Impl
) : RangeDao {
  /**
   * getRanges(1, 4) returns rows with RANGE_CD 4 and LANG_CD 1; the second parameter is bound
   * first.
   */
  override fun getRanges(langCd: Int, zoneCd: Int): List<Range> {
    val _sql: String = "SELECT * FROM m_rangeUP where RANGE_CD = ? AND LANG_CD = ? ORDER BY RANGE_NAME;"
    // Two-argument statement from Room's pool, handed back by release in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Both zoneCd and langCd are widened from Int.
    _statement.bindLong(_argIndex, zoneCd.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, langCd.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_ID")
      // The Range fields take these columns: minValue from ZONE_CD, description from RANGE_CD,
      // name from RANGE_NAME.
      val _cursorIndexOfMinValue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfStateCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_NAME")
      // Presized to the row count; an empty cursor yields an empty list, never null.
      val _result: MutableList<Range> = ArrayList<Range>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Range
        _item = Range()
        // Only RANGE_ID is null-checked. A NULL there leaves rangeId null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.rangeId = null
        } else {
          _item.rangeId = _cursor.getInt(_cursorIndexOfId)
        }
        _item.minValue = _cursor.getInt(_cursorIndexOfMinValue)
        _cursor.getInt(_cursorIndexOfLangCode)
        _cursor.getInt(_cursorIndexOfStateCode)
        _item.description = _cursor.getString(_cursorIndexOfDescription)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * getRangesByLanguage(1, 3) returns ranges with ZONE_CD 3 and LANG_CD 1, sorted by name.
   */
  override fun getRangesByLanguage(langCD: Int, zoneCd: Int): List<Range> {
    val _sql: String = "SELECT * FROM m_rangeUP where ZONE_CD = ? AND LANG_CD = ? ORDER BY RANGE_NAME;"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, zoneCd.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, langCD.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Same column lookup as getRanges; each name must exist in the result or
      // getColumnIndexOrThrow throws IllegalArgumentException.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_ID")
      val _cursorIndexOfMinValue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONE_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfStateCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_NAME")
      val _result: MutableList<Range> = ArrayList<Range>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Range
        _item = Range()
        // A NULL RANGE_ID yields a null rangeId; minValue, description and name are read
        // unchecked.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.rangeId = null
        } else {
          _item.rangeId = _cursor.getInt(_cursorIndexOfId)
        }
        _item.minValue = _cursor.getInt(_cursorIndexOfMinValue)
        _cursor.getInt(_cursorIndexOfLangCode)
        _cursor.getInt(_cursorIndexOfStateCode)
        _item.description = _cursor.getString(_cursorIndexOfDescription)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor and releases the statement whether the loop finishes or throws.
      _cursor.close()
      _statement.release()
    }
  }
}
