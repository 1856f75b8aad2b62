package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface ContactPsDao {
    /**
     * Rows come back sorted by PS; no match gives an empty list.
     */
    ArrayList getContactsByDistrictAndLang(int i, String str);
}
