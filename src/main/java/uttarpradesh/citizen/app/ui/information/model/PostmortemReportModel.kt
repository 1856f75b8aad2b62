/*
 * Holds a report string and its file name read from JSON; unknown keys are dropped and absent ones
 * stay empty.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostmortemReportModel(@JsonProperty("PMR_REPORT")var PMR_REPORT: String = ""){

    @JsonProperty("FILE_NAME")
    var FILE_NAME: String = ""
}
