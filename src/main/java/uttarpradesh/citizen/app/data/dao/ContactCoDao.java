/*
 * Room DAO contract, implemented by ContactCoDao_Impl, for reading m_contact_co rows.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.ContactCo;

@Dao
public interface ContactCoDao {
    ArrayList<ContactCo> getContactsByDistrictAndLang(int i, String str);
}
