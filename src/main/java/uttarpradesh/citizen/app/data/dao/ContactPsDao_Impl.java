/*
 * Reads m_contact_ps rows for one district and one language, sorted by PS. Each row becomes a
 * ContactPs whose type is the PS column and whose value is the CUG number.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.ContactPs;

public final class ContactPsDao_Impl implements ContactPsDao {
    public final AppDatabase_Impl database;

    public ContactPsDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
    }

    @Override // uttarpradesh.citizen.app.data.dao.ContactPsDao
    public final ArrayList getContactsByDistrictAndLang(int i, String str) {
        // str binds DISTRICT_CD at index 1 and the int i binds LANG_CD at index 2, the reverse of
        // the parameter order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM m_contact_ps where DISTRICT_CD = ? AND LANG_CD = ? ORDER BY PS", 2);
        // With a null str, the test DISTRICT_CD = NULL never matches, so an empty list is
        // returned.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int districtCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISTRICT_CD");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISTRICT");
            int langCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LANG_CD");
            int psCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PS_CD");
            int psIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PS");
            int cugNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CUG_NUMBER");
            // getCount presizes the list. An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactPs contactPs = new ContactPs();
                // A NULL ID is kept as a null row key rather than being read through getInt.
                contactPs.setRowKey(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                // The district code, district name, language code and PS code are read and then
                // discarded.
                cursor.getInt(districtCdIndex);
                cursor.getString(districtIndex);
                cursor.getInt(langCdIndex);
                cursor.getInt(psCdIndex);
                contactPs.setContactType(cursor.getString(psIndex));
                contactPs.setContactValue(cursor.getString(cugNumberIndex));
                arrayList.add(contactPs);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
