/*
 * Holds one complaint submission as a JSON object: each property is written under the upper-case
 * key named in its annotation, and unknown keys are ignored when reading.
 */
package uttarpradesh.citizen.app.ui.complaints.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown=true)
data class ComplaintByDivyangModel(
     @get:JsonProperty("MOBILE") var MOBILE:String
) {

    @get:JsonProperty("NAME")
   var NAME:String=""

    @get:JsonProperty("EMAIL_ID")
    var EMAIL_ID:String=""

    @get:JsonProperty("MESSAGE")
    var MESSAGE:String=""

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD:String=""

    @get:JsonProperty("PS_CD")
    var PS_CD:String=""

    @get:JsonProperty("LAT_LONG")
    var LAT_LONG:String=""

    @get:JsonProperty("FILE")
    var FILE:String=""

    @get:JsonProperty("FILE_NAME")
    var FILE_NAME:String=""

    @get:JsonProperty("AUDIO_FILE")
    var AUDIO_FILE:String=""

    /**
     * The extension value is written under the "AUDIO_FILE_NAME" key, not under a key matching its
     * own name.
     */
    @get:JsonProperty("AUDIO_FILE_NAME")
    var AUDIO_FILE_EXT:String=""


}
