package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface PhysicalSubCategoryDao {

    /**
     * Raw ArrayList: the element type is not fixed here, so callers cast each element.
     */
    ArrayList findPhysicalSubCategories(int parent_cd, int lang_cd);
}
