/*
 * Describes a state row stored by Room, keyed by stateID, which alone decides equality and hash.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class State(@PrimaryKey @ColumnInfo var stateID: Int? = 0) {


    @ColumnInfo
    var stateCD = 0

    @ColumnInfo
    var state: String? = null

    @ColumnInfo
    var langCD = 0

    @ColumnInfo
    var createdDate: String? = null

    override fun toString(): String {
        // Throws NullPointerException while state is null, so the name must be loaded before the
        // object is shown as text.
        return state!!
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is State -> return false
            // Both ids null counts as equal, and hashCode maps null to 0 to match.
            stateID != other.stateID -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return stateID?.hashCode() ?: 0
    }
}
