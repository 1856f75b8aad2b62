/*
 * Room DAO implementation that reads physical sub categories for one parent code and language from
 * m_physical_subCategory, ordered by PHYSICAL_FEATURE, and maps each row into a
 * PhysicalSubCategory. The read is synchronous and returns an empty list when nothing matches.
 */
package uttarpradesh.citizen.app.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import uttarpradesh.citizen.app.data.AppDatabase_Impl
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PhysicalSubCategoryDao_Impl(
  private val __db: AppDatabase_Impl
) : PhysicalSubCategoryDao {
  override fun getSubCategories(langCD: Int, physicalPriority: Int): List<PhysicalSubCategory> {
    val _sql: String = "SELECT * FROM m_physical_subCategory where PHYSICAL_PCODE_CD = ? AND LANG_CD = ? ORDER BY PHYSICAL_FEATURE"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Parameter order differs from placeholder order: getSubCategories(2, 5) binds 5 to
    // PHYSICAL_PCODE_CD and 2 to LANG_CD.
    _statement.bindLong(_argIndex, physicalPriority.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, langCD.toLong())
    // Rejects this call when a suspending Room transaction is open on the current thread, since
    // the query below blocks.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement)
    try {
      val _cursorIndexOfSubCategoryCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PHYSICAL_SUB_ID")
      val _cursorIndexOfSubCategoryPriority: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PHYSICAL_FEATURE_CD")
      val _cursorIndexOfLangCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD")
      val _cursorIndexOfPhysicalPriority: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PHYSICAL_PCODE_CD")
      val _cursorIndexOfSubCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PHYSICAL_FEATURE")
      // Presized to the cursor's row count; with no matching rows the loop never runs and this
      // empty list is returned.
      val _result: MutableList<PhysicalSubCategory> = ArrayList<PhysicalSubCategory>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: PhysicalSubCategory
        _item = PhysicalSubCategory()
        // A NULL PHYSICAL_SUB_ID gives a null subCategoryCode; subCategoryPriority and
        // subCategoryName are read without a null check.
        if (_cursor.isNull(_cursorIndexOfSubCategoryCode)) {
          _item.subCategoryCode = null
        } else {
          _item.subCategoryCode = _cursor.getInt(_cursorIndexOfSubCategoryCode)
        }
        _item.subCategoryPriority = _cursor.getInt(_cursorIndexOfSubCategoryPriority)
        _cursor.getString(_cursorIndexOfLangCode)
        if (!_cursor.isNull(_cursorIndexOfPhysicalPriority)) {
          _cursor.getInt(_cursorIndexOfPhysicalPriority)
        }
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
