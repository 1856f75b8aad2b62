/*
 * Holds a procession entry for Room, whose equality and hash depend only on processionId.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.Entity

@Entity
data class Procession(var processionId: Int? = 0) {


    var name: String? = null

    var flag: Int? = 0

    override fun toString(): String {
        // Throws while name is null, so set it before display.
        return name!!
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Procession -> return false
            // Two null ids compare equal here.
            processionId != other.processionId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return processionId?.hashCode() ?: 0
    }
}
