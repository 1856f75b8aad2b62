/*
 * Reads m_contact_co rows for one district and one language, sorted by CO_OFFICE. Each row becomes
 * a ContactCo whose type is the office name and whose value is the CUG number.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.ContactCo;

public final class ContactCoDao_Impl implements ContactCoDao {
    public final AppDatabase_Impl database;

    public ContactCoDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
    }

    @Override // uttarpradesh.citizen.app.data.dao.ContactCoDao
    public final ArrayList getContactsByDistrictAndLang(int i, String str) {
        // Binding order: str fills DISTRICT_CD at index 1 and the int i fills LANG_CD at index 2,
        // the reverse of the parameter order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM m_contact_co where DISTRICT_CD = ? AND LANG_CD = ? ORDER BY CO_OFFICE", 2);
        // A null str binds SQL NULL, and DISTRICT_CD = NULL is never true, so the list comes back
        // empty.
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
            // Each column lookup throws IllegalArgumentException if the result lacks that named
            // column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int districtCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISTRICT_CD");
            int coOfficeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CO_OFFICE");
            int langCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LANG_CD");
            int coOfficeCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CO_OFFICE_CD");
            int cugNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CUG_NUMBER");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactCo contactCo = new ContactCo();
                contactCo.setRowKey(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                // The district, language and office codes are read but not stored on the
                // ContactCo.
                cursor.getInt(districtCdIndex);
                contactCo.setContactType(cursor.getString(coOfficeIndex));
                cursor.getInt(langCdIndex);
                cursor.getInt(coOfficeCdIndex);
                contactCo.setContactValue(cursor.getString(cugNumberIndex));
                arrayList.add(contactCo);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
