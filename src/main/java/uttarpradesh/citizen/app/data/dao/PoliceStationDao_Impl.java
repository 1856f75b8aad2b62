/*
 * Stores police-station rows in the m_police_station table and reads them back as PoliceStation
 * objects. Inserts and updates go through Room entity adapters built once in the constructor,
 * deletion goes through one reusable prepared statement, and each write runs in its own
 * transaction on the shared AppDatabase_Impl. Every reader follows one pattern: acquire a pooled
 * query, bind its arguments, run it, resolve each column index by name, copy each row into a new
 * PoliceStation, then close the cursor and release the statement in a finally block. Lookups
 * filter on district, language, station code and station type.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.PoliceStation;

public final class PoliceStationDao_Impl implements PoliceStationDao {

    /**
     * Shared database handle from the constructor. The adapters and the delete statement are all
     * bound to it, and each method runs its transaction check on it before touching data.
     */
    public final AppDatabase_Impl __db;

    /**
     * Holds the insert SQL and the binding rules for one PoliceStation; it is built once and
     * reused by insert.
     */
    public final EntityInsertionAdapter<PoliceStation> __insertionAdapterOfPoliceStation;

    /**
     * Holds the update SQL keyed on PS_ID; it is reused by update for each entity passed in.
     */
    public final EntityDeletionOrUpdateAdapter<PoliceStation> __updateAdapterOfPoliceStation;

    /**
     * Reusable prepared DELETE statement. Every acquire must be matched by a release so the
     * statement can be handed out again on the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCodeAndLang;

    /**
     * All three statement holders are built here, and they hold only SQL text and binding rules;
     * no statement is executed until a method uses them.
     */
    public PoliceStationDao_Impl(final AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfPoliceStation = new EntityInsertionAdapter<PoliceStation>(__db) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the bind positions below: PS_ID is position
                // 1 and PS_TYPE is position 9. With OR REPLACE, a row that clashes with an
                // existing row on a unique or primary key replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `m_police_station` (`PS_ID`,`PS_CD`,`LANG_CD`,`STATE_CD`,`DISTRICT_CD`,`SUB_DISTRICT_CD`,`PS`,`RECORD_CREATED_ON`,`PS_TYPE`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PoliceStation entity) {
                // Nullable fields (PS_ID, PS, RECORD_CREATED_ON and PS_TYPE) bind SQL NULL when
                // they are absent, because bindLong and bindString cannot take a null.
                if (entity.getPS_ID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getPS_ID());
                }
                // The numeric codes at positions 2 to 6 are bound with no null check, so their
                // getters must always yield a value.
                statement.bindLong(2, entity.getPS_CD());
                statement.bindLong(3, entity.getLANG_CD());
                statement.bindLong(4, entity.getSTATE_CD());
                statement.bindLong(5, entity.getDISTRICT_CD());
                statement.bindLong(6, entity.getSUB_DISTRICT_CD());
                if (entity.getPS() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPS());
                }
                if (entity.getRECORD_CREATED_ON() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getRECORD_CREATED_ON());
                }
                if (entity.getPS_TYPE() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPS_TYPE());
                }
            }
        };
        // The update adapter binds the same nine columns as the insert adapter, plus the key again
        // for the WHERE clause. A change to the column list must be made in both adapters and in
        // every reader below.
        this.__updateAdapterOfPoliceStation = new EntityDeletionOrUpdateAdapter<PoliceStation>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and raise an error.
                // The first nine placeholders are the new values and the tenth picks the row by
                // PS_ID, so the key column is rewritten with its own value.
                return "UPDATE OR ABORT `m_police_station` SET `PS_ID` = ?,`PS_CD` = ?,`LANG_CD` = ?,`STATE_CD` = ?,`DISTRICT_CD` = ?,`SUB_DISTRICT_CD` = ?,`PS` = ?,`RECORD_CREATED_ON` = ?,`PS_TYPE` = ? WHERE `PS_ID` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PoliceStation entity) {
                if (entity.getPS_ID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getPS_ID());
                }
                statement.bindLong(2, entity.getPS_CD());
                statement.bindLong(3, entity.getLANG_CD());
                statement.bindLong(4, entity.getSTATE_CD());
                statement.bindLong(5, entity.getDISTRICT_CD());
                statement.bindLong(6, entity.getSUB_DISTRICT_CD());
                if (entity.getPS() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPS());
                }
                if (entity.getRECORD_CREATED_ON() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getRECORD_CREATED_ON());
                }
                if (entity.getPS_TYPE() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPS_TYPE());
                }
                // Position 10 repeats PS_ID for the WHERE clause. When PS_ID is null the clause
                // becomes PS_ID = NULL, which matches no row in SQL, so the update changes nothing
                // for that entity.
                if (entity.getPS_ID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getPS_ID());
                }
            }
        };
        // Arguments are bound per call in deleteByCodeAndLang. The SQL text never changes, which
        // is what lets the statement be shared.
        this.__preparedStmtOfDeleteByCodeAndLang = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row with the given station code and language, not one row by id.
                // SQLite treats this upper-case table name as the same table as the adapters'
                // m_police_station.
                return "DELETE FROM M_POLICE_STATION where PS_CD = ? AND LANG_CD = ?";
            }
        };
    }

    /**
     * All entities are updated in one transaction. If any update throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back the whole batch. An empty array opens and commits a
     * transaction that changes nothing.
     */
    @Override
    public void update(final PoliceStation... ps) {
        // Checked before beginTransaction, so a rejected call fails without leaving a transaction
        // open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the update statement once for each element of the
            // array.
            __updateAdapterOfPoliceStation.handleMultiple(ps);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the SQLite row id from insertAndReturnId, boxed as a Long. Because of OR REPLACE, a
     * conflicting station replaces the old row rather than throwing.
     */
    @Override
    public Long insert(final PoliceStation ps) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The id is captured after the insert, and the finally block ends the transaction
            // before the value reaches the caller.
            final long _result = __insertionAdapterOfPoliceStation.insertAndReturnId(ps);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the matching rows in a transaction of its own. A code that is not present affects
     * zero rows and does not throw.
     */
    @Override
    public void deleteByCodeAndLang(final int ps_code, final int lang_cd) {
        this.__db.assertNotSuspendingTransaction();
        // The argument order follows the SQL: ps_code goes to the first placeholder and lang_cd to
        // the second. For example, deleteByCodeAndLang(12, 1) removes the rows with PS_CD 12 and
        // LANG_CD 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCodeAndLang.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ps_code);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lang_cd);
        // The transaction opens after binding, so only executeUpdateDelete runs inside it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, even when the delete throws, so the
            // next call can acquire it.
            __preparedStmtOfDeleteByCodeAndLang.release(_stmt);
        }
    }

    /**
     * Returns an empty list, not null, when the district has no matching stations.
     */
    @Override
    public ArrayList<PoliceStation> findDistrictStationsOfType(final int lang_cd,
            final int district_code) {
        // Like getPoliceStations, but the third placeholder restricts PS_TYPE. Station code
        // 31895009 is still left out, and results are sorted by the PS text.
        final String _sql = "SELECT * FROM M_POLICE_STATION where DISTRICT_CD = ? AND LANG_CD = ? AND PS_CD != 31895009 AND PS_TYPE= ? ORDER BY PS;";
        // Three placeholders are reserved: district, language and station type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The bind order follows the SQL, not the parameter list, so district_code goes first
        // although lang_cd is the first argument. For example, findDistrictStationsOfType(1, 40)
        // binds 40 to DISTRICT_CD and 1 to LANG_CD.
        _statement.bindLong(_argIndex, district_code);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang_cd);
        _argIndex = 3;
        // The type is a fixed literal bound as a string, so callers cannot ask for another type
        // through this method.
        _statement.bindString(_argIndex, "D");
        this.__db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread, and the cursor it returns must be
        // closed, which the finally block does.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // All nine column indexes are resolved by name once. SELECT * returns every column,
            // and getColumnIndexOrThrow fails fast if a name is missing.
            final int _cursorIndexOfPSID = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_ID");
            final int _cursorIndexOfPSCD = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
            final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
            final int _cursorIndexOfSUBDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT_CD");
            final int _cursorIndexOfPS = CursorUtil.getColumnIndexOrThrow(_cursor, "PS");
            final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
            final int _cursorIndexOfPSTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_TYPE");
            // The list is presized to the cursor's row count and ends up holding exactly the
            // matching rows.
            final ArrayList<PoliceStation> _result = new ArrayList<PoliceStation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PoliceStation _item;
                _item = new PoliceStation();
                final Integer _tmpPSID;
                // Only PS_ID is read as a nullable Integer. The numeric codes are copied as
                // primitive ints, and the text columns are read as strings with no null check.
                if (_cursor.isNull(_cursorIndexOfPSID)) {
                    _tmpPSID = null;
                } else {
                    _tmpPSID = _cursor.getInt(_cursorIndexOfPSID);
                }
                _item.setPS_ID(_tmpPSID);
                final int _tmpPSCD;
                _tmpPSCD = _cursor.getInt(_cursorIndexOfPSCD);
                _item.setPS_CD(_tmpPSCD);
                final int _tmpLANGCD;
                _tmpLANGCD = _cursor.getInt(_cursorIndexOfLANGCD);
                _item.setLANG_CD(_tmpLANGCD);
                final int _tmpSTATECD;
                _tmpSTATECD = _cursor.getInt(_cursorIndexOfSTATECD);
                _item.setSTATE_CD(_tmpSTATECD);
                final int _tmpDISTRICTCD;
                _tmpDISTRICTCD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
                _item.setDISTRICT_CD(_tmpDISTRICTCD);
                final int _tmpSUBDISTRICTCD;
                _tmpSUBDISTRICTCD = _cursor.getInt(_cursorIndexOfSUBDISTRICTCD);
                _item.setSUB_DISTRICT_CD(_tmpSUBDISTRICTCD);
                final String _tmpPS;
                _tmpPS = _cursor.getString(_cursorIndexOfPS);
                _item.setPS(_tmpPS);
                final String _tmpRECORDCREATEDON;
                _tmpRECORDCREATEDON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
                _item.setRECORD_CREATED_ON(_tmpRECORDCREATEDON);
                final String _tmpPSTYPE;
                _tmpPSTYPE = _cursor.getString(_cursorIndexOfPSTYPE);
                _item.setPS_TYPE(_tmpPSTYPE);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the query statement is then returned to Room's pool,
            // on both the normal path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the largest PS_ID, or null when the table is empty or the top value is NULL.
     */
    @Override
    public Integer findMaxPoliceStationId() {
        // Sorting in descending order and taking one row gives the maximum: with PS_ID values 3, 7
        // and 5, the single row returned holds 7. SQLite ranks NULL below every value, so in
        // descending order NULLs come last and appear here only when every PS_ID is NULL.
        final String _sql = "SELECT PS_ID FROM M_POLICE_STATION ORDER BY PS_ID DESC LIMIT 1";
        // The query has no placeholders, so zero arguments are reserved.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final Integer _result;
            // moveToFirst returns false on an empty result, which gives null instead of an
            // exception.
            if (_cursor.moveToFirst()) {
                // The single selected column is read by position 0 rather than by name.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists a district's stations for one language, sorted by the station name text, with one
     * station code left out by the SQL.
     */
    @Override
    public ArrayList<PoliceStation> getPoliceStations(final int lang_cd,
            final int district_code) {
        // ORDER BY PS uses SQLite's default binary collation, so the order follows byte values
        // rather than locale rules.
        final String _sql = "SELECT * FROM M_POLICE_STATION where DISTRICT_CD = ? AND LANG_CD = ? AND PS_CD != 31895009 ORDER BY PS;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // district_code is bound first to match DISTRICT_CD = ?, although it is the second method
        // parameter.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, district_code);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang_cd);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfPSID = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_ID");
            final int _cursorIndexOfPSCD = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
            final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
            final int _cursorIndexOfSUBDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT_CD");
            final int _cursorIndexOfPS = CursorUtil.getColumnIndexOrThrow(_cursor, "PS");
            final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
            final int _cursorIndexOfPSTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_TYPE");
            final ArrayList<PoliceStation> _result = new ArrayList<PoliceStation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PoliceStation _item;
                _item = new PoliceStation();
                final Integer _tmpPSID;
                if (_cursor.isNull(_cursorIndexOfPSID)) {
                    _tmpPSID = null;
                } else {
                    _tmpPSID = _cursor.getInt(_cursorIndexOfPSID);
                }
                _item.setPS_ID(_tmpPSID);
                final int _tmpPSCD;
                _tmpPSCD = _cursor.getInt(_cursorIndexOfPSCD);
                _item.setPS_CD(_tmpPSCD);
                final int _tmpLANGCD;
                _tmpLANGCD = _cursor.getInt(_cursorIndexOfLANGCD);
                _item.setLANG_CD(_tmpLANGCD);
                final int _tmpSTATECD;
                _tmpSTATECD = _cursor.getInt(_cursorIndexOfSTATECD);
                _item.setSTATE_CD(_tmpSTATECD);
                final int _tmpDISTRICTCD;
                _tmpDISTRICTCD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
                _item.setDISTRICT_CD(_tmpDISTRICTCD);
                final int _tmpSUBDISTRICTCD;
                _tmpSUBDISTRICTCD = _cursor.getInt(_cursorIndexOfSUBDISTRICTCD);
                _item.setSUB_DISTRICT_CD(_tmpSUBDISTRICTCD);
                final String _tmpPS;
                _tmpPS = _cursor.getString(_cursorIndexOfPS);
                _item.setPS(_tmpPS);
                final String _tmpRECORDCREATEDON;
                _tmpRECORDCREATEDON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
                _item.setRECORD_CREATED_ON(_tmpRECORDCREATEDON);
                final String _tmpPSTYPE;
                _tmpPSTYPE = _cursor.getString(_cursorIndexOfPSTYPE);
                _item.setPS_TYPE(_tmpPSTYPE);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<PoliceStation> findAllDistrictStations(final int lang_cd,
            final int district_code) {
        // Unlike getPoliceStations, no station code is excluded, so every station of the
        // district appears.
        final String _sql = "SELECT * FROM M_POLICE_STATION where DISTRICT_CD = ? AND LANG_CD = ? ORDER BY PS;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binding mirrors getPoliceStations, with the district first and the language second; for
        // example, (1, 40) binds 40 then 1.
        _statement.bindLong(_argIndex, district_code);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang_cd);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfPSID = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_ID");
            final int _cursorIndexOfPSCD = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
            final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
            final int _cursorIndexOfSUBDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT_CD");
            final int _cursorIndexOfPS = CursorUtil.getColumnIndexOrThrow(_cursor, "PS");
            final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
            final int _cursorIndexOfPSTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_TYPE");
            // The row mapping is identical to the other readers, so a change to the PoliceStation
            // columns must be mirrored in all four of them.
            final ArrayList<PoliceStation> _result = new ArrayList<PoliceStation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PoliceStation _item;
                _item = new PoliceStation();
                final Integer _tmpPSID;
                if (_cursor.isNull(_cursorIndexOfPSID)) {
                    _tmpPSID = null;
                } else {
                    _tmpPSID = _cursor.getInt(_cursorIndexOfPSID);
                }
                _item.setPS_ID(_tmpPSID);
                final int _tmpPSCD;
                _tmpPSCD = _cursor.getInt(_cursorIndexOfPSCD);
                _item.setPS_CD(_tmpPSCD);
                final int _tmpLANGCD;
                _tmpLANGCD = _cursor.getInt(_cursorIndexOfLANGCD);
                _item.setLANG_CD(_tmpLANGCD);
                final int _tmpSTATECD;
                _tmpSTATECD = _cursor.getInt(_cursorIndexOfSTATECD);
                _item.setSTATE_CD(_tmpSTATECD);
                final int _tmpDISTRICTCD;
                _tmpDISTRICTCD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
                _item.setDISTRICT_CD(_tmpDISTRICTCD);
                final int _tmpSUBDISTRICTCD;
                _tmpSUBDISTRICTCD = _cursor.getInt(_cursorIndexOfSUBDISTRICTCD);
                _item.setSUB_DISTRICT_CD(_tmpSUBDISTRICTCD);
                final String _tmpPS;
                _tmpPS = _cursor.getString(_cursorIndexOfPS);
                _item.setPS(_tmpPS);
                final String _tmpRECORDCREATEDON;
                _tmpRECORDCREATEDON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
                _item.setRECORD_CREATED_ON(_tmpRECORDCREATEDON);
                final String _tmpPSTYPE;
                _tmpPSTYPE = _cursor.getString(_cursorIndexOfPSTYPE);
                _item.setPS_TYPE(_tmpPSTYPE);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one station for a code and language, or null when none matches.
     */
    @Override
    public PoliceStation findByCodeAndLang(final int ps_code, final int lang_cd) {
        // The query has no ORDER BY and no LIMIT, so if several rows share the code and language,
        // which one comes first is not fixed by the query.
        final String _sql = "SELECT * FROM M_POLICE_STATION where PS_CD = ? AND LANG_CD = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ps_code);
        _argIndex = 2;
        _statement.bindLong(_argIndex, lang_cd);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfPSID = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_ID");
            final int _cursorIndexOfPSCD = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_CD");
            final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
            final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
            final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
            final int _cursorIndexOfSUBDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT_CD");
            final int _cursorIndexOfPS = CursorUtil.getColumnIndexOrThrow(_cursor, "PS");
            final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
            final int _cursorIndexOfPSTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "PS_TYPE");
            final PoliceStation _result;
            // Only the first row is mapped and any further matches are ignored; an empty result
            // gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                _result = new PoliceStation();
                final Integer _tmpPSID;
                if (_cursor.isNull(_cursorIndexOfPSID)) {
                    _tmpPSID = null;
                } else {
                    _tmpPSID = _cursor.getInt(_cursorIndexOfPSID);
                }
                _result.setPS_ID(_tmpPSID);
                final int _tmpPSCD;
                _tmpPSCD = _cursor.getInt(_cursorIndexOfPSCD);
                _result.setPS_CD(_tmpPSCD);
                final int _tmpLANGCD;
                _tmpLANGCD = _cursor.getInt(_cursorIndexOfLANGCD);
                _result.setLANG_CD(_tmpLANGCD);
                final int _tmpSTATECD;
                _tmpSTATECD = _cursor.getInt(_cursorIndexOfSTATECD);
                _result.setSTATE_CD(_tmpSTATECD);
                final int _tmpDISTRICTCD;
                _tmpDISTRICTCD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
                _result.setDISTRICT_CD(_tmpDISTRICTCD);
                final int _tmpSUBDISTRICTCD;
                _tmpSUBDISTRICTCD = _cursor.getInt(_cursorIndexOfSUBDISTRICTCD);
                _result.setSUB_DISTRICT_CD(_tmpSUBDISTRICTCD);
                final String _tmpPS;
                _tmpPS = _cursor.getString(_cursorIndexOfPS);
                _result.setPS(_tmpPS);
                final String _tmpRECORDCREATEDON;
                _tmpRECORDCREATEDON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
                _result.setRECORD_CREATED_ON(_tmpRECORDCREATEDON);
                final String _tmpPSTYPE;
                _tmpPSTYPE = _cursor.getString(_cursorIndexOfPSTYPE);
                _result.setPS_TYPE(_tmpPSTYPE);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs whether a row was found or not, so a null result still frees the cursor
            // and the statement.
            _cursor.close();
            _statement.release();
        }
    }
}
