package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface ProcessionDao {

    /**
     * Raw ArrayList, so the element type is not checked at compile time.
     */
    ArrayList findProcessions(int lang_cd);

}
