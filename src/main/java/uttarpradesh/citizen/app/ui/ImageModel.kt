/*
 * Jackson-mapped image entry: FILE_NAME is set at construction, UPLOADED_FILE stays empty until
 * assigned, and unknown JSON fields are skipped.
 */
package uttarpradesh.citizen.app.ui

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageModel(@JsonProperty("FILE_NAME") var FILE_NAME: String) {
    @JsonProperty("UPLOADED_FILE")
    var UPLOADED_FILE: String = ""
}
