/*
 * Carries person-description fields as strings, which Jackson writes under the upper-case keys set
 * on each getter and reads back while skipping any keys it does not know. REGNUM is the only
 * constructor property, so the data class's equals, hashCode, copy and toString look at REGNUM
 * alone. Two instances that differ only in, say, CITY therefore compare equal.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MissingPersonWithRegNumModel(

    @get:JsonProperty("REGNUM ")
    var REGNUM: String
) {
    /**
     * Each optional field defaults to an empty string instead of null, so under Jackson's default
     * inclusion rules it is still written out as an empty value rather than left out.
     */
    @get:JsonProperty("STATE_CD")
    var STATE_CD: String = ""

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD: String = ""

    @get:JsonProperty("PS_CD")
    var PS_CD: String = ""

    /**
     * Dates are kept as plain text and no format is checked here, so the caller must supply
     * whatever format the receiving side expects.
     */
    @get:JsonProperty("FROMDATE")
    var FROMDATE: String = ""

    @get:JsonProperty("TODATE")
    var TODATE: String = ""

    @get:JsonProperty("PERSONNAME")
    var PERSONNAME: String = ""

    @get:JsonProperty("RELATIONTYPE")
    var RELATIONTYPE: String = ""

    @get:JsonProperty("DOBDATE")
    var DOBDATE: String = ""

    @get:JsonProperty("ALIASNAME")
    var ALIASNAME: String = ""

    @get:JsonProperty("RELATIVENAME")
    var RELATIVENAME: String = ""

    @get:JsonProperty("GENDER_CD")
    var GENDER_CD: String = ""

    @get:JsonProperty("AGEFROM")
    var AGEFROM: String = ""

    @get:JsonProperty("AGETO")
    var AGETO: String = ""

    @get:JsonProperty("BUILDTYPE_CD")
    var BUILDTYPE_CD: String = ""

    @get:JsonProperty("COMPLEXIONTYPE_CD")
    var COMPLEXIONTYPE_CD: String = ""

    @get:JsonProperty("FACETYPE_CD")
    var FACETYPE_CD: String = ""

    @get:JsonProperty("DRESSCODE_CD")
    var DRESSCODE_CD: String = ""

    @get:JsonProperty("EYECOLOR_CD")
    var EYECOLOR_CD: String = ""

    @get:JsonProperty("HABITS")
    var HABITS: String = ""

    @get:JsonProperty("HAIRCOLOR")
    var HAIRCOLOR: String = ""

    @get:JsonProperty("DRESSLOWER")
    var DRESSLOWER: String = ""

    @get:JsonProperty("VOICE")
    var VOICE: String = ""

    @get:JsonProperty("PERSONTYPE_MISSING")
    var PERSONTYPE_MISSING: String = ""

    @get:JsonProperty("PERSONTYPE_UIDB")
    var PERSONTYPE_UIDB: String = ""

    @get:JsonProperty("ACCUSED_TYPE")
    var ACCUSED_TYPE: String = ""

    @get:JsonProperty("PERSONTYPE_CD_MISSING")
    var PERSONTYPE_CD_MISSING: String = ""

    @get:JsonProperty("PERSONTYPE_CD_UIDB")
    var PERSONTYPE_CD_UIDB: String = ""

    /**
     * Height bounds, like the age bounds, are strings, so any numeric check or conversion happens
     * outside this class.
     */
    @get:JsonProperty("HEIGHT_FROM_CM")
    var HEIGHT_FROM_CM: String = ""

    @get:JsonProperty("HEIGHT_TO_CM")
    var HEIGHT_TO_CM: String = ""

    @get:JsonProperty("MIDDLE_NAME")
    var MIDDLE_NAME: String = ""

    @get:JsonProperty("LAST_NAME")
    var LAST_NAME: String = ""

    @get:JsonProperty("CITY")
    var CITY: String = ""

    @get:JsonProperty("DEFORMALITIES")
    var DEFORMALITIES: String = ""

    @get:JsonProperty("IDENTIFICATION_CD")
    var IDENTIFICATION_CD: String = ""


}
