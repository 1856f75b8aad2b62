/*
 * Jackson-mapped list entry keyed by serial number, with registration, station and complainant
 * details set afterwards.
 */
package uttarpradesh.citizen.app.ui.fir.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FIRListModel(
    @JsonProperty("FIRSRNUM") var FIRSRNUM: String
) {
    /**
     * Body fields start empty; data-class equality compares only FIRSRNUM.
     */
    @JsonProperty("FIRREGNUM")
    var FIRREGNUM: String = ""
    @JsonProperty("FIRREGDATE")
    var FIRREGDATE: String = ""
    @JsonProperty("PS")
    var PS: String = ""
    @JsonProperty("COMPLAINANT_NAME")
    var COMPLAINANT_NAME: String = ""
}
