/*
 * Jackson-mapped search request built from a station code; date range and serial number are set
 * afterwards.
 */
package uttarpradesh.citizen.app.ui.fir.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FIRSearchModel(
    @JsonProperty(value = "strPS_CD") var strPS_CD: String
) {
    /**
     * Defaults to empty strings; excluded from data-class equality.
     */
    @JsonProperty(value = "dtFromDate")
    var dtFromDate: String = ""
    @JsonProperty(value = "dtToDate")
    var dtToDate: String = ""
    @JsonProperty(value = "intFIRSrNo")
    var intFIRSrNo: String = ""
}
