/*
 * Maps district and PS codes, names and coordinates from JSON through Jackson, skipping unknown
 * keys.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LatLongModel(@JsonProperty("DISTRICT_CD") var DISTRICT_CD: String){
    @JsonProperty("DISTRICT")
     var DISTRICT = ""

    @JsonProperty("PS_CD")
     var PS_CD = ""

    @JsonProperty("PS")
     var PS = ""

    /**
     * LAT and LONG stay strings and need parsing before use as numbers.
     */
    @JsonProperty("LAT")
     var LAT = ""

    @JsonProperty("LONG")
     var LONG = ""
}
