/*
 * Declares the Room query that lists event performance rows for one language code.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.EventPerformance;

@Dao
public interface EventPerformanceDao {
    ArrayList<EventPerformance> getEventPerformances(int langCd);
}
