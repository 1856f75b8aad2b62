/*
 * Room entity pairing an event code with a rating and an event name, shown as the name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class EventPerformance(var eventCode : Int? = 0) {
    @ColumnInfo
    var rating : Int? = 0

    @ColumnInfo
    var eventName : String? = null

    override fun toString(): String {
        // Throws NullPointerException when eventName is null.
        return eventName!!
    }
}
