/*
 * Holds a protest or strike entry for Room, whose equality and hash depend only on strikeId.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.Entity

@Entity
data class ProtestStrike(var strikeId: Int? = 0) {


    var name: String? = null

    var code: Int? = 0

    override fun toString(): String {
        // Throws while name is null, so set it before display.
        return name!!
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProtestStrike -> return false
            // Two null ids compare equal.
            strikeId != other.strikeId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return strikeId?.hashCode() ?: 0
    }
}
