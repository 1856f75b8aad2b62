/*
 * Holds a service request's type and number, written under the same upper-case keys, with unknown
 * keys skipped on reading.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CertificateModel(@get:JsonProperty("SERVICE_REQUEST_TYPE") var SERVICE_REQUEST_TYPE: String) {
    @get:JsonProperty("SERVICE_REQUEST_NO")
    var SERVICE_REQUEST_NO = ""
}
