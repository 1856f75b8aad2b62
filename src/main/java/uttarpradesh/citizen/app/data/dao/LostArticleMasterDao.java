/*
 * Declares the Room query listing lost article master rows for one language code.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.LostArticleMaster;

@Dao
public interface LostArticleMasterDao {
    ArrayList<LostArticleMaster> getLostArticleMasters(int langCd);
}
