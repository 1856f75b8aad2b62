package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface NatureOfComplaintDao {

    /**
     * Nature of complaint rows for one language code, returned as a raw ArrayList.
     */
    ArrayList getNatureOfComplaints(int langCd);

}
