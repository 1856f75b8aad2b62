package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.NatureOfComplaint;

@Dao
public interface NatureOfComplaintDao {

    /**
     * Nature of complaint rows for one language code, returned as an ArrayList.
     */
    ArrayList<NatureOfComplaint> getNatureOfComplaints(int langCd);

}
