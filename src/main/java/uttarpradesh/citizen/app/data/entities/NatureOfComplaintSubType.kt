/*
 * Room entity for a complaint sub-type with a code, a name and a priority, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class NatureOfComplaintSubType(var subTypeCode: Int? = 0) {
    @ColumnInfo
    var subTypeName: String = ""

    @ColumnInfo
    var subTypePriority: Int = 0

    override fun toString(): String {
        // subTypeName is non-null, so this returns without a null check and cannot throw.
        return subTypeName
    }
}
