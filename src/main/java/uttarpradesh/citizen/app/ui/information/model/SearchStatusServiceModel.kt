/*
 * Builds a status search request from service type, year, ID number and language, which Jackson
 * writes under the upper-case key named on each getter.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchStatusServiceModel(@get:JsonProperty("INT_SERVICE_TYPE_CD")   var INT_SERVICE_TYPE_CD: String) {
    @get:JsonProperty("YEAR")
    var YEAR: String = ""
    @get:JsonProperty("SERVICE_ID_NO")
    var SERVICE_ID_NO: String = ""
    @get:JsonProperty("LANG_CD")
    var LANG_CD: String = ""
}
