/*
 * Room DAO contract, implemented by ContactSpDao_Impl, for reading m_contact_sp rows.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.ContactSp;

@Dao
public interface ContactSpDao {
    ArrayList<ContactSp> getContactsByLang(int i);
}
