package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.Occupation;

/**
 * Rows are per language and come back sorted by occupation name.
 */
@Dao
public interface OccupationDao {

    // Get All Occupations By Preferred Language
    ArrayList<Occupation> getOccupations(int lang_cd);
}
