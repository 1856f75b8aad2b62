/*
 * Carries ZONE_CD, RANGE_CD, DISTRICT_CD and PS_CD for Jackson to write as JSON.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArrestedSearchModel(@get:JsonProperty("ZONE_CD") var ZONE_CD: String) {

    /**
     * Codes not set here and below stay "0" rather than empty, so they are still written as "0".
     */
    @get:JsonProperty("RANGE_CD")
    var RANGE_CD = "0"

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD = "0"

    @get:JsonProperty("PS_CD")
    var PS_CD = "0"
}
