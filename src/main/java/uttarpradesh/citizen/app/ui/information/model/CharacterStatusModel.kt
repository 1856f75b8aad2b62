package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys from the server are skipped instead of failing the whole parse. Only the two
 * constructor fields take part in equals, hashCode, toString and copy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CharacterStatusModel(
    @JsonProperty("CHARACTER_SR_NUM") //Type: String
    var CHARACTER_SR_NUM: String = "null",

    @JsonProperty("eFIRNUM") //Type: String
    var eFIRNUM: String = "null"
) {
    /**
     * Body fields default to an empty string, while the constructor fields default to the
     * four-letter text "null", so an absent value must be checked differently in each group.
     */
    @JsonProperty("PRESENT_DISTRICT") //Type: String
    var PRESENT_DISTRICT: String = ""

    @JsonProperty("PRESENT_PS") //Type: String
    var PRESENT_PS: String = ""

    @JsonProperty("PRESENT_PS_STATUS") //Type: String
    var PRESENT_PS_STATUS: String = ""

    /**
     * Counts like this one are held as strings, so convert them before any arithmetic or numeric
     * comparison.
     */
    @JsonProperty("PRESENT_PS_CNT") //Type: String
    var PRESENT_PS_CNT: String = ""

    @JsonProperty("PRESENT_DCRB_STATUS") //Type: String
    var PRESENT_DCRB_STATUS: String = ""

    @JsonProperty("PRESENT_DCRB_CNT") //Type: String
    var PRESENT_DCRB_CNT: String = ""

    @JsonProperty("PRESENT_LIU_STATUS") //Type: String
    var PRESENT_LIU_STATUS: String = ""

    @JsonProperty("PRESENT_LIU_CNT") //Type: String
    var PRESENT_LIU_CNT: String = ""

    @JsonProperty("SP_OFFICE_STATUS") //Type: String
    var SP_OFFICE_STATUS: String = ""

    @JsonProperty("SP_OFFICE_CNT") //Type: String
    var SP_OFFICE_CNT: String = ""

    @JsonProperty("PERMANENT_DISTRICT") //Type: String
    var PERMANENT_DISTRICT: String = ""

    @JsonProperty("PERMANENT_PS") //Type: String
    var PERMANENT_PS: String = ""

    @JsonProperty("PERMANENT_PS_STATUS") //Type: String
    var PERMANENT_PS_STATUS: String = ""

    @JsonProperty("PERMANENT_PS_CNT") //Type: String
    var PERMANENT_PS_CNT: String = ""

    @JsonProperty("PERMANENT_DCRB_STATUS") //Type: String
    var PERMANENT_DCRB_STATUS: String = ""

    @JsonProperty("PERMANENT_DCRB_CNT") //Type: String
    var PERMANENT_DCRB_CNT: String = ""

    @JsonProperty("PERMANENT_LIU_STATUS") //Type: String
    var PERMANENT_LIU_STATUS: String = ""

    @JsonProperty("PERMANENT_LIU_CNT") //Type: String
    var PERMANENT_LIU_CNT: String = ""

    @JsonProperty("DM_STATUS_CNT") //Type: String
    var DM_STATUS_CNT: String = ""

    @JsonProperty("DM_STATUS") //Type: String
    var DM_STATUS: String = ""

    @JsonProperty("STATUS_CD") //Type: String
    var STATUS_CD: String = ""

    @JsonProperty("eFIR_STATUS_Remarks") //Type: String
    var eFIR_STATUS_Remarks: String = ""

    @JsonProperty("CONTACT") //Type: String
    var CONTACT: String = ""

    @JsonProperty("LR_NUM") //Type: String
    var LR_NUM: String = ""

    @JsonProperty("FIR_NUM") //Type: String
    var FIR_NUM: String = ""

    @JsonProperty("PS") //Type: String
    var PS: String = ""

    @JsonProperty("DISTRICT") //Type: String
    var DISTRICT: String = ""
}
