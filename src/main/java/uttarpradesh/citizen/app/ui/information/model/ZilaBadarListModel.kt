/*
 * Carries one list entry mapped by Jackson. BADAR_REG_NUM has no default, so every instance needs
 * one, while the other text fields start empty and stay out of equals and copy.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ZilaBadarListModel(


    @JsonProperty("BADAR_REG_NUM")
    var BADAR_REG_NUM: String,

    ) {

    /**
     * The key is the mixed-case "Name", unlike the upper-case Kotlin name and the keys around it.
     */
    @JsonProperty("Name")
    var NAME: String=""

    @JsonProperty("ADDRESS")
    var ADDRESS: String=""


    @JsonProperty("BADAR_DATE")
    var BADAR_DATE: String=""

    @JsonProperty("DESCRIPTION")
    var DESCRIPTION: String=""

    @JsonProperty("ISSUE_DATE")
    var ISSUE_DATE: String=""

    @JsonProperty("FATHER_NAME")
    var FATHER_NAME: String=""
}
