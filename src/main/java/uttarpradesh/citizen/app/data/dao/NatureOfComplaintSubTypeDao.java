package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.List;

import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType;

@Dao
public interface NatureOfComplaintSubTypeDao {

    /**
     * Sub-types of one complaint nature in one language.
     */
    List<NatureOfComplaintSubType> findNatureOfComplaintSubTypes(int parent_cd, int lang_cd);
}
