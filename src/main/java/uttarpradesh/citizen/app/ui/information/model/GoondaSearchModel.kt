/*
 * Holds a search filter that Jackson writes to JSON; the @get: target puts each key name on the
 * getter used during serialization.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoondaSearchModel(@get:JsonProperty("DISTRICT_CD")  var DISTRICT_CD: String) {
    /**
     * Filters left unset serialize as "0".
     */
    @get:JsonProperty("PS_CD")
    var PS_CD = "0"

    @get:JsonProperty("FROM_DATE")
    var FROM_DATE = "0"

    @get:JsonProperty("TO_DATE")
    var TO_DATE = "0"

}
