/*
 * Holds a service request's type, name and number, which Jackson reads and writes under the
 * upper-case keys on each getter.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcknowledgementModel(@get:JsonProperty("SERVICE_REQUEST_TYPE") var SERVICE_REQUEST_TYPE: String) {
    /**
     * Name and number start empty until set.
     */
    @get:JsonProperty("SERVICE_REQUEST_NAME")
    var SERVICE_REQUEST_NAME = ""
    @get:JsonProperty("SERVICE_REQUEST_NO")
    var SERVICE_REQUEST_NO = ""
}
