/*
 * Holds a certificate check for Jackson. The constructor's SERVICE_REQUEST_TYPE is written under
 * the key INT_SERVICE_TYPE_CD, while SERVICE_REQUEST_NO and LANG_CD keep their names.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CertificateCheckModel(@get:JsonProperty("INT_SERVICE_TYPE_CD") var SERVICE_REQUEST_TYPE: String) {

    @get:JsonProperty("SERVICE_REQUEST_NO")
    var SERVICE_REQUEST_NO = ""

    @get:JsonProperty("LANG_CD")
    var LANG_CD = ""
}
