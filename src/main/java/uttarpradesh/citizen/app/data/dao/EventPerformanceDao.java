package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface EventPerformanceDao {
    /**
     * Event performance rows for one language code, sorted by text.
     */
    ArrayList getEventPerformances(int langCd);
}
