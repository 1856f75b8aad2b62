/*
 * Jackson maps a JSON response onto a status code plus message, report and file-name strings,
 * skipping any keys it does not recognise.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonModel(
    @JsonProperty("STATUSCD") //Type: String
    var STATUSCD: String
) {
    /**
     * These body fields start as empty strings, so a response that lacks these keys leaves them
     * empty.
     */
    @JsonProperty("DISPLAYMASSAGE") //Type: String
    var DISPLAYMASSAGE: String = ""

    @JsonProperty("PMR_REPORT") //Type: String
    var PMR_REPORT: String = ""

    @JsonProperty("FILE_NAME") //Type: String
    var FILE_NAME: String = ""
}
