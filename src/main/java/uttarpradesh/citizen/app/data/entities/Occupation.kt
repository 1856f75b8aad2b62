/*
 * Room entity for an occupation with a code, a name and a flag, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class Occupation(var occupationCode : Int? = 0) {
    @ColumnInfo
    var occupationName : String? = null

    @ColumnInfo
    var occupationFlag : Int? = 0

    override fun toString(): String {
        // Throws NullPointerException when occupationName is null.
        return occupationName!!
    }
}
