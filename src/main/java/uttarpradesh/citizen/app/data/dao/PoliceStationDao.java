package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.PoliceStation;

@Dao
public interface PoliceStationDao {

    /**
     * A row that collides with an existing one replaces it rather than failing.
     */
    Long insert(PoliceStation ps);

    void update(PoliceStation ... ps);

    // Get Police Station by PS Code
    PoliceStation findByCodeAndLang(int ps_code, int lang_cd);

    // Find Max Id of PS
    Integer findMaxPoliceStationId();

    // Delete Police Station
    void deleteByCodeAndLang(int ps_code, int lang_cd);

    // Get Police Station by District Code
    ArrayList<PoliceStation> getPoliceStations(int lang_cd, int district_code);

    /**
     * Same filter and order as getPoliceStations, but no station code is excluded.
     */
    ArrayList<PoliceStation> findAllDistrictStations(int lang_cd, int district_code);

    // District stations of type "D"
    ArrayList<PoliceStation> findDistrictStationsOfType(int lang_cd, int district_code);
}
