/*
 * Reads senior complaint-nature rows for one language from m_complaint_nature_senior and returns
 * them as NatureOfComplaintSenior objects, sorted by the COMPLAINT_NATURE text. It binds the
 * language code, runs the query on the shared AppDatabase_Impl and copies each row. The cursor and
 * the pooled statement are freed in a finally block, so they are released even when mapping
 * throws.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior;

public final class NatureOfComplaintSeniorDao_Impl implements NatureOfComplaintSeniorDao {

    /**
     * Database handle from the constructor; the one query here runs through it.
     */
    public final AppDatabase_Impl __db;

    public NatureOfComplaintSeniorDao_Impl(final AppDatabase_Impl database) {
        this.__db = database;
    }

    @Override
    public ArrayList<NatureOfComplaintSenior> findNatureOfComplaintSeniorsByLanguage(
            final int lang_cd) {
        // Sorts by the name text, unlike NatureOfComplaintDao_Impl, which sorts by descending
        // COMPLAINT_ID. SQLite's default binary collation compares bytes, not locale order.
        final String __sql = "SELECT * FROM m_complaint_nature_senior where LANG_CD = ? ORDER BY COMPLAINT_NATURE ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lang_cd);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Indexes are resolved by name before the loop, and getColumnIndexOrThrow throws if
            // the table lacks one of these columns.
            final int _cursorIndexOfCOMPLAINTID = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_ID");
            final int _cursorIndexOfCOMPLAINTNATURECD = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_NATURE_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfCOMPLAINTNATURE = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_NATURE");
            // A language code with no rows yields an empty list, never null.
            final ArrayList<NatureOfComplaintSenior> _result = new ArrayList<NatureOfComplaintSenior>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NatureOfComplaintSenior _item;
                _item = new NatureOfComplaintSenior();
                final Integer _tmpSenior_code;
                // COMPLAINT_ID may be NULL and is then kept as a null Integer.
                if (_cursor.isNull(_cursorIndexOfCOMPLAINTID)) {
                    _tmpSenior_code = null;
                } else {
                    _tmpSenior_code = _cursor.getInt(_cursorIndexOfCOMPLAINTID);
                }
                _item.setSeniorCode(_tmpSenior_code);
                final int _tmpSenior_priority;
                // COMPLAINT_NATURE_CD is stored as the senior priority value.
                _tmpSenior_priority = _cursor.getInt(_cursorIndexOfCOMPLAINTNATURECD);
                _item.setSeniorPriority(_tmpSenior_priority);
                final int _tmpLangCd;
                _tmpLangCd = _cursor.getInt(_cursorIndexOfLANGCD);
                final String _tmpSenior_name;
                _tmpSenior_name = _cursor.getString(_cursorIndexOfCOMPLAINTNATURE);
                _item.setSeniorName(_tmpSenior_name);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is returned to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
