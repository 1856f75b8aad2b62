/*
 * Jackson-mapped search request holding district and station codes plus a year.
 */
package uttarpradesh.citizen.app.ui.fir.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FIRAccidentCasesSearchModel(
    @JsonProperty(value = "strDistrict_CD") var strDistrict_CD: String,
    @JsonProperty(value = "strPS_CD") var strPS_CD: String
) {
    /**
     * Kept out of the constructor, so data-class equality ignores it; starts empty.
     */
    @JsonProperty(value = "intYear")
    var intYear: String = ""
}
