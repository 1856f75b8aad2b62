/*
 * Reads occupation rows for one language from m_occupation and returns them as Occupation objects,
 * ordered by the occupation text. The language code is bound to the single placeholder and each
 * row is copied into a new Occupation. The cursor and the pooled statement are released in a
 * finally block on every path.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.Occupation;

public final class OccupationDao_Impl implements OccupationDao {

    /**
     * Database handle from the constructor, used by the one query here.
     */
    public final AppDatabase_Impl __db;

    public OccupationDao_Impl(final AppDatabase_Impl database) {
        this.__db = database;
    }

    @Override
    public ArrayList<Occupation> getOccupations(final int lang_cd) {
        // Ordering uses SQLite's default binary collation, so the list follows byte order. A
        // language code with no rows gives an empty list.
        final String __sql = "SELECT * FROM m_occupation where LANG_CD = ? ORDER BY occupation ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lang_cd);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // These column names are lower case, and getColumnIndexOrThrow throws if any of the
            // four is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOccupationCd = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_cd");
            final int _cursorIndexOfLangCd = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_cd");
            final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
            final ArrayList<Occupation> _result = new ArrayList<Occupation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Occupation _item;
                _item = new Occupation();
                final Integer _tmpOccupationCode;
                // Both id and occupation_cd are nullable and map to Integer fields, so a NULL in
                // either one reaches the entity as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpOccupationCode = null;
                } else {
                    _tmpOccupationCode = _cursor.getInt(_cursorIndexOfId);
                }
                // The id column fills the occupation code, and occupation_cd fills the flag.
                _item.setOccupationCode(_tmpOccupationCode);
                final Integer _tmpOccupationFlag;
                if (_cursor.isNull(_cursorIndexOfOccupationCd)) {
                    _tmpOccupationFlag = null;
                } else {
                    _tmpOccupationFlag = _cursor.getInt(_cursorIndexOfOccupationCd);
                }
                _item.setOccupationFlag(_tmpOccupationFlag);
                if (!_cursor.isNull(_cursorIndexOfLangCd)) {
                    _cursor.getInt(_cursorIndexOfLangCd);
                }
                final String _tmpOccupationName;
                _tmpOccupationName = _cursor.getString(_cursorIndexOfOccupation);
                _item.setOccupationName(_tmpOccupationName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
