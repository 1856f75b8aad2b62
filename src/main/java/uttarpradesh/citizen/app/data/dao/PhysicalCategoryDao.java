/*
 * Room DAO interface that declares no queries at all.
 */
package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

@Dao
public interface PhysicalCategoryDao {
}
