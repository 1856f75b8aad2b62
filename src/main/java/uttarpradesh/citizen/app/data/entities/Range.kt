/*
 * Holds a named range for Room, whose equality and hash depend only on rangeId.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.Entity

@Entity
data class Range(var rangeId: Int? = 0) {
    var name: String = ""
    var description: String = ""
    var minValue: Int = 0

    override fun toString(): String {
        // name is non-null and starts empty, so this cannot throw but may return an empty string.
        return name
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Range -> return false
            // Two null ids compare equal.
            rangeId != other.rangeId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return rangeId?.hashCode() ?: 0
    }
}
