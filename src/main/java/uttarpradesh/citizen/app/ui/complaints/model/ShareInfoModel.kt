/*
 * Carries information a citizen shares, as a record that Jackson serialises under the upper-case
 * keys on its getters, ignoring unknown keys when reading. Every field defaults to an empty
 * string, so a model built with no arguments writes every key with an empty value.
 */
package uttarpradesh.citizen.app.ui.complaints.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ShareInfoModel(@get:JsonProperty("INFO_TYPE_CD") var INFO_TYPE_CD: String = "") {

    /**
     * Only INFO_TYPE_CD is in the primary constructor, so data-class equals, hashCode, copy and
     * toString reflect it alone and not this or the fields below.
     */
    @get:JsonProperty("NAME")
    var NAME: String = ""

    @get:JsonProperty("MOBILE")
    var MOBILE: String = ""

    @get:JsonProperty("EMAIL_ID")
    var EMAIL_ID: String = ""

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD: String = ""

    @get:JsonProperty("ADDRESS")
    var ADDRESS: String = ""

    @get:JsonProperty("PS_CD")
    var PS_CD: String = ""

    @get:JsonProperty("OCC_PLACE")
    var OCC_PLACE: String = ""

    @get:JsonProperty("LAT_LONG")
    var LAT_LONG: String = ""

    @get:JsonProperty("SUSPECT")
    var SUSPECT: String = ""

    @get:JsonProperty("INFO_REMARKS")
    var INFO_REMARKS: String = ""

    @get:JsonProperty("OTHER_INFO_TYPE")
    var OTHER_INFO_TYPE: String = ""

    @get:JsonProperty("IMAGE")
    var IMAGE: String = ""

    @get:JsonProperty("IMAGE_EXT")
    var IMAGE_EXT: String = ""

    @get:JsonProperty("AUDIO_FILE")
    var AUDIO_FILE: String = ""

    @get:JsonProperty("AUDIO_FILE_EXT")
    var AUDIO_FILE_EXT: String = ""

}
