package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.List;

import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory;

@Dao
public interface PhysicalSubCategoryDao {

    /**
     * Sub-categories of one physical category (PHYSICAL_PCODE_CD) in one language.
     */
    List<PhysicalSubCategory> getSubCategories(int lang_cd, int parent_cd);
}
