/*
 * Declares a single lookup that returns the senior complaint-nature entries for a given language
 * code.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior;

@Dao
public interface NatureOfComplaintSeniorDao {

    // Get All Nature Senior Of Complaints
    ArrayList<NatureOfComplaintSenior> findNatureOfComplaintSeniorsByLanguage(int lang_cd);

}
