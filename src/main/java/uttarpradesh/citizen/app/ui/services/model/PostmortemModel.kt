/*
 * Holds a postmortem request as a Jackson-mapped object whose JSON keys keep their uppercase
 * names; unknown keys in incoming JSON are ignored.
 */
package uttarpradesh.citizen.app.ui.services.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostmortemModel(
    @get:JsonProperty("NAME") var NAME: String
) {

    /**
     * Only NAME comes through the constructor; these fields start empty and are set afterwards.
     * Naming each getter's key stops Jackson deriving lowercase keys such as relation_cd.
     */
    @get:JsonProperty("RELATION_CD")
    var RELATION_CD: String = ""

    @get:JsonProperty("MOBILE")
    var MOBILE: String = ""

    @get:JsonProperty("ADDRESS")
    var ADDRESS: String = ""

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD: String = ""

    @get:JsonProperty("PS_CD")
    var PS_CD: String = ""

    @get:JsonProperty("FIR_NUM")
    var FIR_NUM: String = ""

    @get:JsonProperty("FIR_YEAR")
    var FIR_YEAR: String = ""

    @get:JsonProperty("SUBMIT_DISTRICT_CD")
    var SUBMIT_DISTRICT_CD: String = ""

    @get:JsonProperty("SUBMIT_PS_CD")
    var SUBMIT_PS_CD: String = ""
}
