/*
 * Room entity describing one input field by code, name and label, shown as the label.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class LostArticleInputFields(var fieldCode : Int? = 0) {
    @ColumnInfo
    var fieldName : String? = null

    @ColumnInfo
    var fieldLabel : String? = null

    override fun toString(): String {
        // Throws NullPointerException when fieldLabel is null.
        return fieldLabel!!
    }
}
