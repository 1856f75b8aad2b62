package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.Procession;

@Dao
public interface ProcessionDao {

    /**
     * Procession rows for one language code.
     */
    ArrayList<Procession> findProcessions(int lang_cd);

}
