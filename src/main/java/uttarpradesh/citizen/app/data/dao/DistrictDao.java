package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.District;

/**
 * Room builds the implementation from this interface. The ArrayList results carry no element type,
 * so callers cast each element.
 */
@Dao
public interface DistrictDao {
    District getDistrictByIdAndLang(int i, int i2);

    ArrayList getDistrictsByLang(int i);

    void insertAll(District... districts);

    Long insert(District district);

    ArrayList getAllDistricts();

    ArrayList searchDistricts(int i, String str);

    ArrayList getDistricts(int i, long j);

    Integer getCount();

    void update(int i, int i2);
}
