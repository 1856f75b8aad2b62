/*
 * Reads complaint-nature rows for one language from the m_complaint_nature_Mob_NTL table and turns
 * each into a NatureOfComplaint, with the highest COMPLAINT_ID first. A pooled query statement is
 * acquired, bound and run on the shared AppDatabase_Impl, and the rows are mapped one by one. The
 * cursor and the statement are released in a finally block, so they are freed even when mapping
 * throws.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.NatureOfComplaint;

public final class NatureOfComplaintDao_Impl implements NatureOfComplaintDao {

    /**
     * Database handle passed in by the constructor; the only query in this class runs through it.
     */
    public final AppDatabase_Impl __db;

    public NatureOfComplaintDao_Impl(final AppDatabase_Impl database) {
        this.__db = database;
    }

    @Override
    public ArrayList<NatureOfComplaint> getNatureOfComplaints(final int lang_cd) {
        final String __sql = "SELECT * FROM m_complaint_nature_Mob_NTL where LANG_CD = ? ORDER BY COMPLAINT_ID desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lang_cd);
        // Checked before the query runs, so a call that Room rejects fails before any cursor is
        // opened.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the table lacks one of these columns, rather than letting the code read a
            // wrong column.
            final int _cursorIndexOfCOMPLAINTID = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_ID");
            final int _cursorIndexOfCOMPLAINTNATURECD = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_NATURE_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfCOMPLAINTNATURE = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLAINT_NATURE");
            final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
            // The list is presized to the row count, so a language code with no rows yields an
            // empty list, never null.
            final ArrayList<NatureOfComplaint> _result = new ArrayList<NatureOfComplaint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NatureOfComplaint _item;
                _item = new NatureOfComplaint();
                final Integer _tmpComplaintCode;
                // COMPLAINT_ID may be NULL and then reaches the entity as a null Integer. The
                // other int columns are read as primitives with no null check.
                if (_cursor.isNull(_cursorIndexOfCOMPLAINTID)) {
                    _tmpComplaintCode = null;
                } else {
                    _tmpComplaintCode = _cursor.getInt(_cursorIndexOfCOMPLAINTID);
                }
                _item.setComplaintCode(_tmpComplaintCode);
                final int _tmpComplaintPriority;
                // The COMPLAINT_NATURE_CD column is what fills the priority field.
                _tmpComplaintPriority = _cursor.getInt(_cursorIndexOfCOMPLAINTNATURECD);
                _item.setComplaintPriority(_tmpComplaintPriority);
                final int _tmpLangCode;
                _tmpLangCode = _cursor.getInt(_cursorIndexOfLANGCD);
                final String _tmpComplaintName;
                _tmpComplaintName = _cursor.getString(_cursorIndexOfCOMPLAINTNATURE);
                _item.setComplaintName(_tmpComplaintName);
                final String _tmpComplaintCreatedOn;
                _tmpComplaintCreatedOn = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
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
