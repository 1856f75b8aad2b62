/*
 * Room entity for one contact row, a type plus a value; its text form is the value alone.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ContactSp(var rowKey : Int? = 0) {
    @ColumnInfo
    var contactType : String? = null

    @ColumnInfo
    var contactValue : String? = null

    override fun toString(): String {
        // Throws NullPointerException when contactValue is null, because of the !! operator.
        return contactValue!!
    }
}
