/*
 * Maps one listed petty-case record from JSON through Jackson, ignoring unknown keys; each
 * upper-case key fills the String property of that name.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoondaListModel(@JsonProperty("PETTY_CASE_NUM") var PETTY_CASE_NUM: String) {
    @JsonProperty("POLICE_STATION")
     var POLICE_STATION = ""
    @JsonProperty("DISTRICT_NAME")
     var DISTRICT_NAME = ""
    @JsonProperty("RANGE_NAME")
     var RANGE_NAME = ""
    @JsonProperty("ZONE_NAME")
     var ZONE_NAME = ""
    @JsonProperty("COURT_NAME")
     var COURT_NAME = ""
    @JsonProperty("OFFICE_DETAILS")
     var OFFICE_DETAILS = ""
    @JsonProperty("REG_DATE")
     var REG_DATE = ""
    @JsonProperty("COURT_ORDER_DT")
     var COURT_ORDER_DT = ""
    @JsonProperty("PETTYCASENO_REGDATE_ACTSECTION")
     var PETTYCASENO_REGDATE_ACTSECTION = ""
    @JsonProperty("ACCUSED_DETAILS")
     var ACCUSED_DETAILS = ""

}
