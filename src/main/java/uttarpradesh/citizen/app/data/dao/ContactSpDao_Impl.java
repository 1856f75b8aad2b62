/*
 * Reads every m_contact_sp row for one language code, sorted by DISTRICT. Each row becomes a
 * ContactSp whose type is the district name and whose value is the CUG number.
 */
package uttarpradesh.citizen.app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.AppDatabase_Impl;
import uttarpradesh.citizen.app.data.entities.ContactSp;

public final class ContactSpDao_Impl implements ContactSpDao {
    public final AppDatabase_Impl database;

    public ContactSpDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
    }

    @Override // uttarpradesh.citizen.app.data.dao.ContactSpDao
    public final ArrayList getContactsByLang(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM m_contact_sp WHERE LANG_CD = ? ORDER BY DISTRICT", 1);
        // The single int parameter binds LANG_CD. Unlike the other two contact queries, this one
        // has no district filter.
        query.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(query);
        try {
            // Each lookup throws IllegalArgumentException if the named column is absent from the
            // result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int districtCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISTRICT_CD");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISTRICT");
            int langCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LANG_CD");
            int cugNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CUG_NUMBER");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactSp contactSp = new ContactSp();
                // A NULL ID stays a null row key.
                contactSp.setRowKey(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                // The district and language codes are read but not kept.
                cursor.getInt(districtCdIndex);
                contactSp.setContactType(cursor.getString(districtIndex));
                cursor.getInt(langCdIndex);
                contactSp.setContactValue(cursor.getString(cugNumberIndex));
                arrayList.add(contactSp);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
