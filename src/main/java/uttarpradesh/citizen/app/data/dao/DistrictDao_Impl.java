/*
 * Reads and writes district rows in m_district through Room. Writes go through two prebuilt
 * adapters and one shared delete statement. The constructor creates each of them once, against the
 * same database field. Every write runs in its own transaction, which commits only if the
 * statement returns without throwing. Reads acquire a pooled query, bind arguments in placeholder
 * order and run it on that database. They copy each cursor row into a District, then close the
 * cursor and release the query in a finally block. Insertion replaces conflicting rows, updates
 * are keyed by DISTRICT_ID, and deletion and single-row lookup are keyed by DISTRICT_CD with
 * LANG_CD.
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
import uttarpradesh.citizen.app.data.entities.District;

/**
 * DAO for the m_district table. getAllDistricts, getDistrictsByLang and getDistrictByType
 * fix STATE_CD to 31 in the SQL text, so callers cannot choose another state;
 * getDistrictsByRange has no state condition.
 */
public final class DistrictDao_Impl implements DistrictDao {
  /**
   * Room database shared by every query, transaction and prebuilt statement in this class; the
   * constructor assigns it once.
   */
  public final AppDatabase_Impl database;

  /**
   * Writes a District with INSERT OR REPLACE; insertAll and insert use it, and each wraps it in a
   * transaction.
   */
  public final EntityInsertionAdapter<District> insertionAdapter;

  /**
   * Runs the keyed UPDATE for update(); its bind step fills nine placeholders, the last being the
   * WHERE key.
   */
  public final EntityDeletionOrUpdateAdapter<District> updateAdapter;

  /**
   * Reusable DELETE used by deleteDistrict, which must acquire it, bind both codes and release it
   * after use.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the three statement holders; nothing touches the database until a method is
   * called.
   */
  public DistrictDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a row conflicts on a uniqueness constraint, SQLite
        // deletes the old row and writes this one instead of failing. The column order here sets
        // bind positions 1 to 8 used in bind().
        return "INSERT OR REPLACE INTO `m_district` (`DISTRICT_ID`,`DISTRICT_CD`,`LANG_CD`,`STATE_CD`,`RANGE_CD`,`DISTRICT`,`RECORD_CREATED_ON`,`DISTRICT_TYPE`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final District value) {
        // DISTRICT_ID is boxed and may be null; a null id binds SQL NULL rather than a number.
        if (value.getDISTRICT_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDISTRICT_ID());
        }
        // The four code columns are bound with no null check, unlike positions 1 and 6 to 8.
        stmt.bindLong(2, value.getDISTRICT_CD());
        stmt.bindLong(3, value.getLANG_CD());
        stmt.bindLong(4, value.getSTATE_CD());
        stmt.bindLong(5, value.getRANGE_CD());
        // DISTRICT, RECORD_CREATED_ON and DISTRICT_TYPE are strings, each bound as NULL when the
        // getter returns null.
        if (value.getDISTRICT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDISTRICT());
        }
        if (value.getRECORD_CREATED_ON() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRECORD_CREATED_ON());
        }
        if (value.getDISTRICT_TYPE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDISTRICT_TYPE());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 8 overwrite every column, DISTRICT_ID included, and position 9 selects
        // the row. OR ABORT makes a constraint failure undo this statement's change and throw.
        // Example: a District with id 12 rewrites row 12; if no row has id 12, nothing changes and
        // no error is raised.
        return "UPDATE OR ABORT `m_district` SET `DISTRICT_ID` = ?,`DISTRICT_CD` = ?,`LANG_CD` = ?,`STATE_CD` = ?,`RANGE_CD` = ?,`DISTRICT` = ?,`RECORD_CREATED_ON` = ?,`DISTRICT_TYPE` = ? WHERE `DISTRICT_ID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final District value) {
        if (value.getDISTRICT_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDISTRICT_ID());
        }
        stmt.bindLong(2, value.getDISTRICT_CD());
        stmt.bindLong(3, value.getLANG_CD());
        stmt.bindLong(4, value.getSTATE_CD());
        stmt.bindLong(5, value.getRANGE_CD());
        if (value.getDISTRICT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDISTRICT());
        }
        if (value.getRECORD_CREATED_ON() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRECORD_CREATED_ON());
        }
        if (value.getDISTRICT_TYPE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDISTRICT_TYPE());
        }
        // Position 9 repeats the id from position 1 as the WHERE key; when it is null, DISTRICT_ID
        // = NULL is never true in SQL, so no row is updated.
        if (value.getDISTRICT_ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDISTRICT_ID());
        }
      }
    };
    // The DELETE text is compiled once and the statement is reused across calls, with each caller
    // releasing it after use.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row matching both codes and is used by deleteDistrict. It filters on
        // DISTRICT_CD, not DISTRICT_ID.
        final String _query = "DELETE FROM m_district where DISTRICT_CD = ? AND LANG_CD = ?";
        return _query;
      }
    };
  }

  /**
   * All given districts are written in one transaction. If any insert throws, the success mark is
   * never set, so endTransaction rolls back every row of this call. With no arguments the
   * transaction commits with no change.
   */
  @Override
  public void insertAll(final District... districts) {
    // Room check that this blocking call is not made inside a suspending transaction; it runs
    // before the transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // setTransactionSuccessful() is reached only after insert(districts) returns without
    // throwing; endTransaction() runs in every case.
    try {
      insertionAdapter.insert(districts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes one district with INSERT OR REPLACE and returns the new row id.
   */
  @Override
  public Long insert(final District district) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only after a successful execution.
      final long _result = insertionAdapter.insertAndReturnId(district);
      database.setTransactionSuccessful();
      // The return value is computed inside try, but endTransaction in finally still runs before
      // the caller receives it.
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Applies the UPDATE to this one District in a transaction. The affected-row count is discarded,
   * so a call that matches no row returns normally.
   */
  @Override
  public void update(final District district) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds this District through updateAdapter's bind and executes the UPDATE.
      updateAdapter.handle(district);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The districtId argument is compared with DISTRICT_CD, not DISTRICT_ID. Only the first row is
   * mapped; with several matches the query has no ORDER BY, so the SQL does not fix which one
   * comes first.
   */
  @Override
  public District getDistrictByIdAndLang(final int districtId, final int langCd) {
    final String _sql = "SELECT * FROM m_district where DISTRICT_CD = ? AND LANG_CD = ?";
    // Takes a pooled query sized for two arguments; release() in finally hands it back, and it
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name because the query selects *, so the table's column order does
      // not matter. A missing column throws before any row is read.
      final int _cursorIndexOfDISTRICTID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_ID");
      final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
      final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
      final int _cursorIndexOfRANGECD = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD");
      final int _cursorIndexOfDISTRICT = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
      final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
      final int _cursorIndexOfDISTRICTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_TYPE");
      final District _result;
      // An empty result skips mapping and returns null.
      if (_cursor.moveToFirst()) {
        _result = new District();
        final Integer _tmpDISTRICT_ID;
        // Only DISTRICT_ID is checked for NULL, so it alone can stay null. A NULL in the int code
        // columns reads as 0, and a NULL text column gives a null String.
        if (_cursor.isNull(_cursorIndexOfDISTRICTID)) {
          _tmpDISTRICT_ID = null;
        } else {
          _tmpDISTRICT_ID = _cursor.getInt(_cursorIndexOfDISTRICTID);
        }
        _result.setDISTRICT_ID(_tmpDISTRICT_ID);
        final int _tmpDISTRICT_CD;
        _tmpDISTRICT_CD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
        _result.setDISTRICT_CD(_tmpDISTRICT_CD);
        final int _tmpLANG_CD;
        _tmpLANG_CD = _cursor.getInt(_cursorIndexOfLANGCD);
        _result.setLANG_CD(_tmpLANG_CD);
        final int _tmpSTATE_CD;
        _tmpSTATE_CD = _cursor.getInt(_cursorIndexOfSTATECD);
        _result.setSTATE_CD(_tmpSTATE_CD);
        final int _tmpRANGE_CD;
        _tmpRANGE_CD = _cursor.getInt(_cursorIndexOfRANGECD);
        _result.setRANGE_CD(_tmpRANGE_CD);
        final String _tmpDISTRICT;
        _tmpDISTRICT = _cursor.getString(_cursorIndexOfDISTRICT);
        _result.setDISTRICT(_tmpDISTRICT);
        final String _tmpRECORD_CREATED_ON;
        _tmpRECORD_CREATED_ON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
        _result.setRECORD_CREATED_ON(_tmpRECORD_CREATED_ON);
        final String _tmpDISTRICT_TYPE;
        _tmpDISTRICT_TYPE = _cursor.getString(_cursorIndexOfDISTRICTTYPE);
        _result.setDISTRICT_TYPE(_tmpDISTRICT_TYPE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before release() on every path, including an exception during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getAllDistricts() {
    final String _sql = "SELECT DISTRICT FROM m_district where STATE_CD = 31 AND LANG_CD = ? ORDER BY DISTRICT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, 99);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      // Presized from the row count; an empty result gives an empty list, never null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the single selected column, DISTRICT; a NULL name is added as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getDistrictsByLang(final int langCd) {
    final String _sql = "SELECT * FROM m_district where STATE_CD = 31 AND LANG_CD = ? ORDER BY DISTRICT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfDISTRICTID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_ID");
      final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
      final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
      final int _cursorIndexOfRANGECD = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD");
      final int _cursorIndexOfDISTRICT = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
      final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
      final int _cursorIndexOfDISTRICTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_TYPE");
      final ArrayList<District> _result = new ArrayList<District>(_cursor.getCount());
      // Each iteration builds a new District, so list entries are separate objects.
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        final Integer _tmpDISTRICT_ID;
        if (_cursor.isNull(_cursorIndexOfDISTRICTID)) {
          _tmpDISTRICT_ID = null;
        } else {
          _tmpDISTRICT_ID = _cursor.getInt(_cursorIndexOfDISTRICTID);
        }
        _item.setDISTRICT_ID(_tmpDISTRICT_ID);
        final int _tmpDISTRICT_CD;
        _tmpDISTRICT_CD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
        _item.setDISTRICT_CD(_tmpDISTRICT_CD);
        final int _tmpLANG_CD;
        _tmpLANG_CD = _cursor.getInt(_cursorIndexOfLANGCD);
        _item.setLANG_CD(_tmpLANG_CD);
        final int _tmpSTATE_CD;
        _tmpSTATE_CD = _cursor.getInt(_cursorIndexOfSTATECD);
        _item.setSTATE_CD(_tmpSTATE_CD);
        final int _tmpRANGE_CD;
        _tmpRANGE_CD = _cursor.getInt(_cursorIndexOfRANGECD);
        _item.setRANGE_CD(_tmpRANGE_CD);
        final String _tmpDISTRICT;
        _tmpDISTRICT = _cursor.getString(_cursorIndexOfDISTRICT);
        _item.setDISTRICT(_tmpDISTRICT);
        final String _tmpRECORD_CREATED_ON;
        _tmpRECORD_CREATED_ON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
        _item.setRECORD_CREATED_ON(_tmpRECORD_CREATED_ON);
        final String _tmpDISTRICT_TYPE;
        _tmpDISTRICT_TYPE = _cursor.getString(_cursorIndexOfDISTRICTTYPE);
        _item.setDISTRICT_TYPE(_tmpDISTRICT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows must match STATE_CD 31, LANG_CD and DISTRICT_TYPE.
   */
  @Override
  public ArrayList getDistrictByType(final int langCd, final String type) {
    final String _sql = "SELECT * FROM m_district where STATE_CD = 31 AND LANG_CD = ? AND DISTRICT_TYPE= ? ORDER BY DISTRICT";
    // Two placeholders: LANG_CD first, then DISTRICT_TYPE, matching the bind order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, langCd);
    _argIndex = 2;
    // A null type binds NULL, and DISTRICT_TYPE = NULL is never true in SQL, so the result is an
    // empty list rather than rows with a null type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfDISTRICTID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_ID");
      final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
      final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
      final int _cursorIndexOfRANGECD = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD");
      final int _cursorIndexOfDISTRICT = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
      final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
      final int _cursorIndexOfDISTRICTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_TYPE");
      final ArrayList<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        final Integer _tmpDISTRICT_ID;
        if (_cursor.isNull(_cursorIndexOfDISTRICTID)) {
          _tmpDISTRICT_ID = null;
        } else {
          _tmpDISTRICT_ID = _cursor.getInt(_cursorIndexOfDISTRICTID);
        }
        _item.setDISTRICT_ID(_tmpDISTRICT_ID);
        final int _tmpDISTRICT_CD;
        _tmpDISTRICT_CD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
        _item.setDISTRICT_CD(_tmpDISTRICT_CD);
        final int _tmpLANG_CD;
        _tmpLANG_CD = _cursor.getInt(_cursorIndexOfLANGCD);
        _item.setLANG_CD(_tmpLANG_CD);
        final int _tmpSTATE_CD;
        _tmpSTATE_CD = _cursor.getInt(_cursorIndexOfSTATECD);
        _item.setSTATE_CD(_tmpSTATE_CD);
        final int _tmpRANGE_CD;
        _tmpRANGE_CD = _cursor.getInt(_cursorIndexOfRANGECD);
        _item.setRANGE_CD(_tmpRANGE_CD);
        final String _tmpDISTRICT;
        _tmpDISTRICT = _cursor.getString(_cursorIndexOfDISTRICT);
        _item.setDISTRICT(_tmpDISTRICT);
        final String _tmpRECORD_CREATED_ON;
        _tmpRECORD_CREATED_ON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
        _item.setRECORD_CREATED_ON(_tmpRECORD_CREATED_ON);
        final String _tmpDISTRICT_TYPE;
        _tmpDISTRICT_TYPE = _cursor.getString(_cursorIndexOfDISTRICTTYPE);
        _item.setDISTRICT_TYPE(_tmpDISTRICT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getMaxId() {
    final String _sql = "SELECT DISTRICT_ID FROM m_district ORDER BY DISTRICT_ID DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public ArrayList getDistrictsByRange(final int langCd, final long range) {
    final String _sql = "SELECT * FROM m_district where RANGE_CD = ? AND LANG_CD = ? ORDER BY DISTRICT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, range);
    _argIndex = 2;
    _statement.bindLong(_argIndex, langCd);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfDISTRICTID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_ID");
      final int _cursorIndexOfDISTRICTCD = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_CD");
      final int _cursorIndexOfLANGCD = CursorUtil.getColumnIndexOrThrow(_cursor, "LANG_CD");
      final int _cursorIndexOfSTATECD = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_CD");
      final int _cursorIndexOfRANGECD = CursorUtil.getColumnIndexOrThrow(_cursor, "RANGE_CD");
      final int _cursorIndexOfDISTRICT = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
      final int _cursorIndexOfRECORDCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_CREATED_ON");
      final int _cursorIndexOfDISTRICTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT_TYPE");
      final ArrayList<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        final Integer _tmpDISTRICT_ID;
        if (_cursor.isNull(_cursorIndexOfDISTRICTID)) {
          _tmpDISTRICT_ID = null;
        } else {
          _tmpDISTRICT_ID = _cursor.getInt(_cursorIndexOfDISTRICTID);
        }
        _item.setDISTRICT_ID(_tmpDISTRICT_ID);
        final int _tmpDISTRICT_CD;
        _tmpDISTRICT_CD = _cursor.getInt(_cursorIndexOfDISTRICTCD);
        _item.setDISTRICT_CD(_tmpDISTRICT_CD);
        final int _tmpLANG_CD;
        _tmpLANG_CD = _cursor.getInt(_cursorIndexOfLANGCD);
        _item.setLANG_CD(_tmpLANG_CD);
        final int _tmpSTATE_CD;
        _tmpSTATE_CD = _cursor.getInt(_cursorIndexOfSTATECD);
        _item.setSTATE_CD(_tmpSTATE_CD);
        final int _tmpRANGE_CD;
        _tmpRANGE_CD = _cursor.getInt(_cursorIndexOfRANGECD);
        _item.setRANGE_CD(_tmpRANGE_CD);
        final String _tmpDISTRICT;
        _tmpDISTRICT = _cursor.getString(_cursorIndexOfDISTRICT);
        _item.setDISTRICT(_tmpDISTRICT);
        final String _tmpRECORD_CREATED_ON;
        _tmpRECORD_CREATED_ON = _cursor.getString(_cursorIndexOfRECORDCREATEDON);
        _item.setRECORD_CREATED_ON(_tmpRECORD_CREATED_ON);
        final String _tmpDISTRICT_TYPE;
        _tmpDISTRICT_TYPE = _cursor.getString(_cursorIndexOfDISTRICTTYPE);
        _item.setDISTRICT_TYPE(_tmpDISTRICT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDistrict(final int districtId, final int langCd) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, districtId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, langCd);

    database.beginTransaction();
    // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally. The
    // finally calls endTransaction() first and then release(_stmt).
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
