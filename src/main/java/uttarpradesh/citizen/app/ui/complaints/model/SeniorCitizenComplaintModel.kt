/*
 * Holds a senior-citizen complaint as a record that Jackson serialises under the upper-case keys
 * on its getters, skipping unknown keys when reading. Only the complainant name is passed in; the
 * other fields start at defaults and are set afterwards.
 */
package uttarpradesh.citizen.app.ui.complaints.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SeniorCitizenComplaintModel(
        @get:JsonProperty("COMPLAINANT_NAME")
        var COMPLAINANT_NAME: String)



{

    /**
     * This and the other body fields sit outside the primary constructor, so data-class equals,
     * hashCode, copy and toString use COMPLAINANT_NAME alone.
     */
    @get:JsonProperty("COMPLAINT_NATURE_CD")
    var COMPLAINT_NATURE_CD: String = "0"
    @get:JsonProperty("COMPL_DESC")
    var COMPL_DESC: String = "0"
    @get:JsonProperty("INCIDENT_PLC")
    var INCIDENT_PLC: String = "0"
    @get:JsonProperty("INCIDENT_DT")
    var INCIDENT_DT: String = "0"
    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD: String = "0"
    @get:JsonProperty("AGE")
    var AGE: String = "0"
    @get:JsonProperty("MOBILE")
    var MOBILE: String = "0"
    @get:JsonProperty("EMAIL_ID")
    var EMAIL_ID: String = "0"
    @get:JsonProperty("PS_CD")
    var PS_CD: String = "0"
    /**
     * The attachment fields default to an empty string, whereas the fields above default to "0".
     */
    @get:JsonProperty("FILE")
    var FILE: String =""
    @get:JsonProperty("FILE_NAME")
    var FILE_NAME: String =""

    @get:JsonProperty("AUDIO_FILE")
    var AUDIO_FILE: String =""
    @get:JsonProperty("AUDIO_FILE_NAME")
    var AUDIO_FILE_NAME: String =""









}
