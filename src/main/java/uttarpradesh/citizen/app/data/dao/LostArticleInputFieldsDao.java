package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface LostArticleInputFieldsDao {
    /**
     * Input field rows for one property id and one language code.
     */
    ArrayList getInputFields(int propertyId, int langCd);
}
