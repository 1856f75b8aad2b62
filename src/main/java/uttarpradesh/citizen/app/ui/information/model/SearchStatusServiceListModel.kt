/*
 * Holds one row of a service status search, with submission date, status, payment and FIR details
 * keyed by SERVICE_REQUEST_ID; it is Serializable and ignores unknown JSON keys.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchStatusServiceListModel(@JsonProperty("SERVICE_REQUEST_ID")   var SERVICE_REQUEST_ID: String) : Serializable{
    /**
     * Only SERVICE_REQUEST_ID takes part in equals and hashCode; these body fields default to
     * empty strings.
     */
    @JsonProperty("DATE_OF_SUBMISSION")
    var DATE_OF_SUBMISSION: String = ""
    @JsonProperty("STATUS")
    var STATUS: String = ""
    @JsonProperty("PAYMENT_STATUS")
    var PAYMENT_STATUS: String = ""
    @JsonProperty("EFIR_STATUS_CD")
    var EFIR_STATUS_CD: String = ""
    @JsonProperty("IS_APPROVED")
    var IS_APPROVED: String = ""
    @JsonProperty("FIR_NUM")
    var FIR_NUM: String = ""
    @JsonProperty("LR_NUM")
    var LR_NUM: String = ""
}
