/*
 * Room DAO for m_state that lists states for a language ordered by name, and reads or overwrites
 * RECORD_CREATED_ON on rows with STATE_CD 31.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.State;

@Dao
public interface StateDao
{
    @Query("SELECT * FROM m_state where LANG_CD = :lang ORDER BY STATE")
    public ArrayList<State> getStatesByLanguage(int lang);

    @Query("SELECT RECORD_CREATED_ON FROM M_STATE WHERE STATE_CD=31 ")
    String getCreatedDate();

    @Query("UPDATE m_state set RECORD_CREATED_ON=:date  where STATE_CD = 31")
    void updateCreatedDate(String date);
}
