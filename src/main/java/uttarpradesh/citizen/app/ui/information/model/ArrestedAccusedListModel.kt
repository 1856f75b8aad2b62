/*
 * Holds one arrested-accused record that Jackson builds from JSON, ignoring any keys not declared
 * here.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArrestedAccusedListModel(@param:JsonProperty("DISTRICT") var DISTRICT: String) {
    /**
     * DISTRICT is bound through the constructor parameter. The other keys fill these fields
     * afterwards, and each stays empty if its key is absent.
     */
    @JsonProperty("PS")
    var PS: String = ""
    @JsonProperty("FIRNUMBER")
    var FIRNUMBER: String = ""
    @JsonProperty("FIRDate")
    var FIRDate: String = ""
    @JsonProperty("ARRESTDATE")
    var ARRESTDATE: String = ""
    @JsonProperty("ACCUSED_NAME")
    var ACCUSED_NAME: String = ""
    @JsonProperty("ACTSECTION")
    var ACTSECTION: String = ""
}
