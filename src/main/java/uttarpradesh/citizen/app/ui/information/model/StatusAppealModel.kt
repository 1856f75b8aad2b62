/*
 * Holds an application's status and appeal details read from JSON; unknown keys are skipped and
 * every field has a default when absent.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusAppealModel(    @get:JsonProperty("APPLICATION_SR_NUM") var APPLICATION_SR_NUM: String = "") {
    /**
     * DELAY_FLAG is the only numeric field and defaults to 0; the others are strings, APPEAL_COUNT
     * included.
     */
    @get:JsonProperty("DELAY_FLAG") var DELAY_FLAG: Int = 0
    @get:JsonProperty("APPLICATION_STATUS") var APPLICATION_STATUS: String = ""
    @get:JsonProperty("APPLICATION_DT") var APPLICATION_DT: String = ""
    @get:JsonProperty("IF_APPEAL_PENDING") var IF_APPEAL_PENDING: String = ""
    @get:JsonProperty("APPEAL_COUNT") var APPEAL_COUNT: String = ""
    @get:JsonProperty("PRESENT_DT") var PRESENT_DT: String = ""
    @get:JsonProperty("APPEAL_FLAG") var APPEAL_FLAG: String = ""
}
