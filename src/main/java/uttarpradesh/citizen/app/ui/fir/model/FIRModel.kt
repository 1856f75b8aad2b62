/*
 * Carries complaint form fields that Jackson maps to and from JSON, skipping unknown keys on read.
 * The two constructor properties must be given when an instance is created, while every other
 * field is a mutable string that starts empty and can be set afterwards.
 */
package uttarpradesh.citizen.app.ui.fir.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)

data class FIRModel (
    @JsonProperty("")
    var strCompName: String,
    @JsonProperty("intCompgenderCd")
    var intCompgenderCd: String
) {
    /**
     * These properties are declared in the class body, so the data class equals, hashCode and
     * toString leave them out, and copy does not carry them over.
     */
    @JsonProperty("intCOMPLAINT_AGE")
    var intCOMPLAINT_AGE: String = ""
    @JsonProperty("strCompFatherName")
    var strCompFatherName: String = ""
    @JsonProperty("strMobile")
    var strMobile: String = ""
    @JsonProperty("strComplainantAddress")
    var strComplainantAddress: String = ""
    @JsonProperty("strUPLOADEDFILE")
    var strUPLOADEDFILE: String = ""
   @JsonProperty("intFILESIZE")
    var intFILESIZE: String = ""
    @JsonProperty("intComplaintNatureType")
    var intComplaintNatureType: String = ""
    @JsonProperty("intComplaintNatureSubType")
    var intComplaintNatureSubType: String = ""
    @JsonProperty("strFirContents")
    var strFirContents: String = ""
    @JsonProperty("strDatacheck")
    var strDatacheck: String = ""
    @JsonProperty("strCompEmailID")
    var strCompEmailID: String = ""
    @JsonProperty("strFileName")
    var strFileName: String = ""
    /**
     * These JSON keys are upper-case with underscores and differ from the Kotlin property names.
     */
    @JsonProperty("INCIDENT_DISTRICT_CD")
    var incidentDistrictCd: String = ""
    @JsonProperty("INCIDENT_PS_CD")
    var incidentPsCD: String = ""
    @JsonProperty("PRESENT_DISTRICT_CD")
    var presentDistrictCd: String = ""
    @JsonProperty("PRESENT_PS_CD")
    var presentPsCD: String = ""

    /**
     * Each constant carries a numeric code as a string; for example, Female.gender is "2".
     */
    enum class GENDER(val gender: String) {

        Transgender("1"),
        Female("2"),
        Male("3");

    }

}
