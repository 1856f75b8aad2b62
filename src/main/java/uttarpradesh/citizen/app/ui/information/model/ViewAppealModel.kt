/*
 * Holds one appeal record mapped by Jackson, skipping any keys it does not declare. Only the
 * constructor's APPEAL_SR_NUM takes part in data-class equality and copy, and every other field is
 * a mutable string that starts empty.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ViewAppealModel (

        @get:JsonProperty("APPEAL_SR_NUM")
        var APPEAL_SR_NUM: String="",

    ) {

        /**
         * Here the JSON key, not the Kotlin name, sets the mapping: this field travels as
         * SERVICE_REQ_NUM, and the fields below likewise as SR_TYPE, APPEAL_TYPE_DESC and so on.
         */
        @get:JsonProperty("SERVICE_REQ_NUM")
        var APPLICATION_SR_NUM: String=""

        @get:JsonProperty("SR_TYPE")
        var APPEAL_TYPE: String=""

        @get:JsonProperty("APPEAL_TYPE_DESC")
        var APPEAL_REASON: String=""


        @get:JsonProperty("APPEAL_DETAIL")
        var APPEAL_CONTENT: String=""

        @get:JsonProperty("APPEAL_DT")
        var APPEAL_DT: String=""

        @get:JsonProperty("FORWARDED_TO")
        var APPEAL_FORWARDED_TO: String=""


        @get:JsonProperty("ACTION_ON_APPEAL")
        var APPEAL_STATUS: String=""

        @get:JsonProperty("ACTION_ON_APPEAL_REMARKS")
        var APPEAL_REMARK: String=""

        @get:JsonProperty("APPEAL_ACTION_DT")
        var APPEAL_ACTION_DT: String=""
    }
