/*
 * Room entity for a senior complaint nature with a code, a name and a priority, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class NatureOfComplaintSenior(var seniorCode : Int? = 0) {
    @ColumnInfo
    var seniorName : String? = null
    @ColumnInfo
    var seniorPriority : Int = 0

    override fun toString(): String {
        // Throws NullPointerException when seniorName is null.
        return seniorName!!
    }
}
