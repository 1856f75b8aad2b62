/*
 * Declares the Room query that lists m_Protest rows for one language code, sorted by protest name.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.ProtestStrike;

@Dao
public interface ProtestDao
{

    @Query("SELECT * FROM m_Protest where lang_cd = :lang ORDER BY protest_name ")
    public ArrayList<ProtestStrike> getProtestsByLanguage(int lang);



}
