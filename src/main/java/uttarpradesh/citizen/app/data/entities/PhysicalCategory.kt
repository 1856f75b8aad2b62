/*
 * Room entity for a physical category whose code and name are read-only vals, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PhysicalCategory(val categoryCode: Int? = 0) {
    @ColumnInfo
    val categoryName : String? = ""

    override fun toString(): String {
        // Throws only if categoryName holds null, since it is declared nullable.
        return categoryName!!
    }
}
