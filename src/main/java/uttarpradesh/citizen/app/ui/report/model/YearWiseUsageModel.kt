/*
 * Holds one service's usage per year, filled by Jackson from the JSON keys SERVICE_NAME and
 * Year2019 to Year2022, with every value kept as text.
 */
package uttarpradesh.citizen.app.ui.report.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class YearWiseUsageModel(
    @JsonProperty("SERVICE_NAME")
    var SERVICE_NAME: String = "null") {
    /**
     * Year properties sit in the class body, so data-class equals, hashCode, toString and copy
     * ignore them.
     */
    @JsonProperty("Year2019")
    var Year2019: String = ""

    @JsonProperty("Year2020")
    var Year2020: String = ""

    @JsonProperty("Year2021")
    var Year2021: String = ""

    @JsonProperty("Year2022")
    var Year2022: String = ""
}
