/*
 * Lists lost_article_master rows for one language code, sorted by property_name, each mapped into
 * a LostArticleMaster. The method binds the code to the single placeholder, runs the pooled
 * statement on the shared database and copies columns through setters. It always closes the cursor
 * and releases the statement in finally.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.LostArticleMaster;

public final class LostArticleMasterDao_Impl implements LostArticleMasterDao {
  /**
   * Database queried by getLostArticleMasters; the constructor sets it once.
   */
  public final AppDatabase_Impl database;

  public LostArticleMasterDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
  }

  @Override
  public ArrayList getLostArticleMasters(final int langCd) {
    final String _sql = "SELECT * FROM lost_article_master where lang_cd = ? ORDER BY property_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "property_name");
      final int _cursorIndexOfPropertyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "property_code");
      final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_cd");
      final ArrayList<LostArticleMaster> _result = new ArrayList<LostArticleMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LostArticleMaster _item;
        _item = new LostArticleMaster();
        // sr_no fills setMasterCode and id fills setMasterStatus. Both are boxed, so a NULL column
        // stays null instead of becoming 0.
        final Integer _tmpSrNo;
        if (_cursor.isNull(_cursorIndexOfSrNo)) {
          _tmpSrNo = null;
        } else {
          _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
        }
        _item.setMasterCode(_tmpSrNo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMasterStatus(_tmpId);
        // property_name becomes the name and property_code the description; a NULL gives a null
        // string.
        final String _tmpPropertyName;
        _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        _item.setMasterName(_tmpPropertyName);
        final String _tmpPropertyCode;
        _tmpPropertyCode = _cursor.getString(_cursorIndexOfPropertyCode);
        _item.setMasterDescription(_tmpPropertyCode);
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
