/*
 * Holds an appeal submission as a Jackson-mapped object whose getters carry the upper-case JSON
 * keys. Only APPLICATION_SR_NUM is in the constructor, so only it shapes the generated equals,
 * hashCode, toString and copy.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubmitAppealModel (

    @get:JsonProperty("APPLICATION_SR_NUM")
    var APPLICATION_SR_NUM: String="",

    ) {

    /**
     * The numeric codes default to 0 and the text fields to an empty string until they are
     * assigned after construction.
     */
    @get:JsonProperty("APPEAL_TYPE")
    var APPEAL_TYPE: Int=0

    @get:JsonProperty("LANG_CD")
    var LANG_CD: Int=0

    @get:JsonProperty("SERVICE_TYPE")
    var SERVICE_TYPE: Int=0


    @get:JsonProperty("APPEAL_CONTENT")
    var APPEAL_CONTENT: String=""

    @get:JsonProperty("APPEAL_DELAY_REASON")
    var APPEAL_DELAY_REASON: String=""

    @get:JsonProperty("APPEAL_SR_NUM")
    var APPEAL_SR_NUM: String=""

    @get:JsonProperty("SUBMITTED_TO")
    var SUBMITTED_TO: String=""
}
