/*
 * Carries a payment request as JSON with upper-case keys set by the getter annotations; unknown
 * keys are skipped on reading.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentModel(    @get:JsonProperty("SERVICE_TYPE_CD")   var SERVICE_TYPE_CD: String) {
    /**
     * These body fields start empty and, unlike SERVICE_TYPE_CD, are left out of equals, hashCode
     * and copy.
     */
    @get:JsonProperty("SERVICE_REQUEST_NO") var SERVICE_REQUEST_NO: String = ""
    @get:JsonProperty("APPLICANT_NAME") var APPLICANT_NAME: String = ""
    @get:JsonProperty("DISTRICT_CD") var DISTRICT_CD: String = ""
    @get:JsonProperty("SERVICE_NAME") var SERVICE_NAME: String = ""
    @get:JsonProperty("IS_FIRST_PAYMENT") var IS_FIRST_PAYMENT: String = ""
}
