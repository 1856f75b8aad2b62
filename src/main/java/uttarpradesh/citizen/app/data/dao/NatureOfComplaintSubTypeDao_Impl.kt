/*
 * Room DAO implementation that loads complaint-nature sub types for one complaint code and
 * language, sorted by MINOR_HEAD. It binds both codes to a pooled statement, queries
 * synchronously, and maps each cursor row into a new NatureOfComplaintSubType.
 */
package uttarpradesh.citizen.app.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import uttarpradesh.citizen.app.data.AppDatabase_Impl
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NatureOfComplaintSubTypeDao_Impl(
  private val __db: AppDatabase_Impl
) : NatureOfComplaintSubTypeDao {
  override fun findNatureOfComplaintSubTypes(complaintCode: Int, langCD: Int): List<NatureOfComplaintSubType> {
    val _sql: String = "SELECT * FROM M_COMPLAINT_NATURE_SUB_TYPE_MOB_NTL where COMPLAINT_NATURE_CD = ? AND LANG_CD = ? ORDER BY MINOR_HEAD;"
    // Takes a statement sized for two arguments from Room's pool; it must be released, which the
    // finally block does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Arguments follow the placeholders' order: findNatureOfComplaintSubTypes(7, 1) binds 7 to
    // COMPLAINT_NATURE_CD and 1 to LANG_CD.
    _statement.bindLong(_argIndex, complaintCode.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, langCD.toLong())
    // Room check that rejects this blocking read while a suspending transaction is active on the
    // thread.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      val _cursorIndexOfSubTypeCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MINOR_SUB_TYPE_ID")
      val _cursorIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_NATURE_CD")
      val _cursorIndexOfSubTypePriority: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MINOR_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfSubTypeName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MINOR_HEAD")
      val _cursorIndexOfRecordCreatedOn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON")
      val _result: MutableList<NatureOfComplaintSubType> = ArrayList<NatureOfComplaintSubType>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: NatureOfComplaintSubType
        _item = NatureOfComplaintSubType()
        // Only this column is null-checked, so a NULL MINOR_SUB_TYPE_ID becomes a null
        // subTypeCode.
        if (_cursor.isNull(_cursorIndexOfSubTypeCode)) {
          _item.subTypeCode = null
        } else {
          _item.subTypeCode = _cursor.getInt(_cursorIndexOfSubTypeCode)
        }
        _cursor.getInt(_cursorIndexOfCode)
        _item.subTypePriority = _cursor.getInt(_cursorIndexOfSubTypePriority)
        _cursor.getInt(_cursorIndexOfLangCode)
        _item.subTypeName = _cursor.getString(_cursorIndexOfSubTypeName)
        _cursor.getString(_cursorIndexOfRecordCreatedOn)
        _result.add(_item)
      }
      return _result
    } finally {
      // The finally block runs on success and on any exception, closing the cursor and returning
      // the statement to the pool.
      _cursor.close()
      _statement.release()
    }
  }
}
