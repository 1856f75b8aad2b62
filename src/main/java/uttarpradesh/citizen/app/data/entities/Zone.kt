/*
 * Holds a zone entry for Room, whose equality and hash depend only on zoneId.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.Entity

@Entity
data class Zone(var zoneId: Int? = 0) {
    var zoneFlag: Int = 0

    var name: String? = ""

    override fun toString(): String {
        // name starts empty, so this throws only after name is set to null.
        return name!!
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Zone -> return false
            // Two null ids compare equal.
            zoneId != other.zoneId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return zoneId?.hashCode() ?: 0
    }
}
