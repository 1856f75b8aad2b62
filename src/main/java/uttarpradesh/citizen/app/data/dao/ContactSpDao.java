package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface ContactSpDao {
    /**
     * Rows come back sorted by DISTRICT; no match gives an empty list.
     */
    ArrayList getContactsByLang(int i);
}
