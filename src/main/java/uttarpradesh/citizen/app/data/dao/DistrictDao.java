package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.District;

/**
 * Room builds the implementation from this interface. getAllDistricts returns the district names
 * as Strings; the other lists hold District rows.
 */
@Dao
public interface DistrictDao {
    District getDistrictByIdAndLang(int i, int i2);

    ArrayList<District> getDistrictsByLang(int i);

    void insertAll(District... districts);

    Long insert(District district);

    ArrayList getAllDistricts();

    ArrayList<District> getDistrictByType(int i, String str);

    ArrayList<District> getDistrictsByRange(int i, long j);

    Integer getMaxId();

    void deleteDistrict(int i, int i2);

    void update(District district);
}
