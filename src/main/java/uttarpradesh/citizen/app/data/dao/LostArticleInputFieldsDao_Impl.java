/*
 * Fetches lost_article_input_fields rows matching both a property id and a language code, and maps
 * each into a LostArticleInputFields. The query has no ORDER BY, so the list follows whatever
 * order SQLite returns. Arguments are bound in placeholder order and the statement runs on the
 * shared database. The cursor is closed and the statement released in finally on every path.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.LostArticleInputFields;

public final class LostArticleInputFieldsDao_Impl implements LostArticleInputFieldsDao {
  /**
   * Database queried by getInputFields; the constructor assigns it once.
   */
  public final AppDatabase_Impl database;

  public LostArticleInputFieldsDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
  }

  @Override
  public ArrayList getInputFields(final int propertyId, final int langCd) {
    final String _sql = "SELECT * FROM lost_article_input_fields where property_id = ? AND lang_cd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSrId = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
      final int _cursorIndexOfPropertyIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "property_identity");
      final int _cursorIndexOfPropertyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "property_code");
      final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_cd");
      final ArrayList<LostArticleInputFields> _result = new ArrayList<LostArticleInputFields>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LostArticleInputFields _item;
        _item = new LostArticleInputFields();
        // A NULL sr_id stays null because the value is boxed as Integer before setFieldCode.
        final Integer _tmpSrId;
        if (_cursor.isNull(_cursorIndexOfSrId)) {
          _tmpSrId = null;
        } else {
          _tmpSrId = _cursor.getInt(_cursorIndexOfSrId);
        }
        _item.setFieldCode(_tmpSrId);
        // The property id is read but not kept on the entity.
        if (!_cursor.isNull(_cursorIndexOfPropertyId)) {
          _cursor.getInt(_cursorIndexOfPropertyId);
        }
        // property_identity fills the label and property_code the name; a NULL in either gives a
        // null string.
        final String _tmpPropertyIdentity;
        _tmpPropertyIdentity = _cursor.getString(_cursorIndexOfPropertyIdentity);
        _item.setFieldLabel(_tmpPropertyIdentity);
        final String _tmpPropertyCode;
        _tmpPropertyCode = _cursor.getString(_cursorIndexOfPropertyCode);
        _item.setFieldName(_tmpPropertyCode);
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
