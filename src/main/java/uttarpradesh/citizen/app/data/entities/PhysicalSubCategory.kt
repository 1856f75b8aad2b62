/*
 * Room entity for a physical sub-category with a code, a name and a priority, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PhysicalSubCategory(var subCategoryCode: Int? = 0) {
    @ColumnInfo
    var subCategoryName: String = ""

    @ColumnInfo
    var subCategoryPriority: Int = 0

    override fun toString(): String {
        // subTypeName-style non-null name, so this returns directly and cannot throw.
        return subCategoryName
    }
}
