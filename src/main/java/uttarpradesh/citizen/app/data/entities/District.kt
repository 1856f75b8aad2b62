/*
 * Room entity for a district row keyed by DISTRICT_ID, with codes for state, range and language,
 * and shown as its name.
 */
package uttarpradesh.citizen.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonProperty

@Entity
data class District(@PrimaryKey @ColumnInfo var DISTRICT_ID : Int? = 0) {
    @ColumnInfo
    var DISTRICT_CD: Int = 0

    @ColumnInfo
    var STATE_CD: Int = 0

    @ColumnInfo
    var DISTRICT: String? = null

    @ColumnInfo
    var DISTRICT_TYPE: String? = null

    @ColumnInfo
    var RECORD_CREATED_ON : String? = null

    @ColumnInfo
    var RANGE_CD : Int = 0

    @ColumnInfo
    var LANG_CD : Int = 0

    /**
     * Room skips this field, so it is never stored, while Jackson maps it by this JSON name.
     */
    @Ignore
    @JsonProperty("IS_INSERT_UPDATE_DELETE")
    var IS_INSERT_UPDATE_DELETE = ""

    override fun toString(): String {
        // Throws NullPointerException if DISTRICT was never set.
        return DISTRICT!!
    }
}
