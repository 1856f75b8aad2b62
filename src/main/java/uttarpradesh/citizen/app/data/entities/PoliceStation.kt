/*
 * Describes a police station row stored by Room and filled from JSON by Jackson, where identity
 * comes from PS_ID alone.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

@Entity
data class PoliceStation(@PrimaryKey @ColumnInfo var PS_ID: Int? = 0) {

    @ColumnInfo
    var LANG_CD = 0

    @ColumnInfo
    var PS: String? = null

    @ColumnInfo
    var PS_CD = 0

    @ColumnInfo
    var DISTRICT_CD = 0

    @ColumnInfo
    var SUB_DISTRICT_CD = 0

    @ColumnInfo
    var STATE_CD = 0

    @ColumnInfo
    var PS_TYPE: String? = null

    @ColumnInfo
    var RECORD_CREATED_ON: String? = null

    @JsonProperty("IS_INSERT_UPDATE_DELETE")
    @Ignore
    var IS_INSERT_UPDATE_DELETE = ""

    override fun toString(): String {
        // Throws NullPointerException while PS is null, so the name must be set before the station
        // is shown as text.
        return PS!!
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PoliceStation -> return false
            // Only PS_ID is compared, so rows with equal ids but different names or codes count as
            // equal, matching hashCode.
            PS_ID != other.PS_ID -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return PS_ID?.hashCode() ?: 0
    }

}
