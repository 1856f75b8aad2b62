/*
 * Carries search input for Jackson, with the district code required at construction.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ZilaBadarSearchModel(
    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD: String,

) {
    /**
     * Starts as the string "0" rather than empty until it is assigned.
     */
    @get:JsonProperty("PS_CD")
    var PS_CD: String = "0"
}
