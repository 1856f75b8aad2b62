/*
 * Room entity for an incident type with a code, a name and a sort order, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class IncidentType(@ColumnInfo var typeCode : Int = 0) {
    @ColumnInfo
    var typeName : String? = null
    @ColumnInfo
    var sortOrder : Int? = 0

    override fun toString(): String {
        // Throws NullPointerException when typeName is null.
        return typeName!!
    }
}
