/*
 * Holds one record that Jackson decodes from JSON with upper-case keys. Only DISTRICT is required
 * at construction, and each other property stays an empty string until the parser sets it.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MissingPersonListModel(
    @JsonProperty("DISTRICT")
    var DISTRICT: String
) {
    /**
     * The Kotlin name differs from its JSON key, so code reads Address while the JSON says ADDR.
     */
    @JsonProperty("ADDR")
    var Address: String = ""

    @JsonProperty("GENDER")
    var GENDER: String = ""

    @JsonProperty("REGISTRATION_NUMBER")
    var REGISTRATION_NUMBER: String = ""

    @JsonProperty("NAME")
    var NAME: String = ""

    @JsonProperty("AGE")
    var AGE: String = ""

    @JsonProperty("INCIDENT_PLACE")
    var INCIDENT_PLACE: String = ""

    @JsonProperty("FULL_NAME")
    var FULL_NAME: String = ""

    @JsonProperty("REGISTRATION_NUM")
    var REGISTRATION_NUM: String = ""

    @JsonProperty("PS")
    var PS: String = ""

    @JsonProperty("INQUEST_DT")
    var INQUEST_DT: String = ""

    @JsonProperty("RELATIVE_NAME")
    var RELATIVE_NAME:String=""


}
