/*
 * Room entity for a complaint nature with a code, a name and a priority, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class NatureOfComplaint(var complaintCode : Int? = 0) {
    @ColumnInfo
    var complaintName : String? = null

    @ColumnInfo
    var complaintPriority : Int = 0

    override fun toString(): String {
        // Throws NullPointerException when complaintName is null.
        return complaintName!!
    }
}
