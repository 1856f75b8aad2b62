/*
 * Declares the Room query listing incident types for one language code.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.IncidentType;

@Dao
public interface IncidentTypeDao {
    ArrayList<IncidentType> getIncidentTypes(int langCd);
}
