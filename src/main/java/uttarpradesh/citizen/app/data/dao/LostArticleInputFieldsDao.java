/*
 * Declares the Room query returning input fields for one property id and language code.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import uttarpradesh.citizen.app.data.entities.LostArticleInputFields;

@Dao
public interface LostArticleInputFieldsDao {
    ArrayList<LostArticleInputFields> getInputFields(int propertyId, int langCd);
}
