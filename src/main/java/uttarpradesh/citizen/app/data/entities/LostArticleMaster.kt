/*
 * Room entity for a lost-article master record with a name, a status and a description, shown as
 * its name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class LostArticleMaster(var masterCode : Int? = 0) {
    @ColumnInfo
    var masterName : String? = null

    @ColumnInfo
    var masterStatus : Int? = 0

    @ColumnInfo
    var masterDescription : String? = null

    override fun toString(): String {
        // Throws NullPointerException if masterName was never set.
        return masterName!!
    }
}
