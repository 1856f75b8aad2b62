/*
 * Room DAO contract, implemented by ContactPsDao_Impl, for reading m_contact_ps rows.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.ContactPs;

@Dao
public interface ContactPsDao {
    ArrayList<ContactPs> getContactsByDistrictAndLang(int i, String str);
}
