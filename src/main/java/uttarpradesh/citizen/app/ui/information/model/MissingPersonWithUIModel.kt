/*
 * Holds missing-person search fields as a Jackson-mapped object. REGNUM is required at
 * construction, and every other field is a mutable String that starts empty, except FACETYPE_CD,
 * which starts as "Y". Each getter carries an explicit JSON name, so serialized keys keep the
 * upper-case spellings shown.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in incoming JSON are skipped instead of failing the read. Only REGNUM is a
 * constructor property, so the generated equals, hashCode, toString and copy look at REGNUM alone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MissingPersonWithUIModel(

    @get:JsonProperty("REGNUM")
    var REGNUM: String

) {
    /**
     * Maps each gender to a string code, e.g. Female.gender is "2". GENDER_CD is a plain String,
     * so nothing here ties it to these codes.
     */
    enum class GENDER(val gender: String) {

        Transgender("1"),
        Female("2"),
        Male("3");
    }


    @get:JsonProperty("STATE_CD")
    var STATE_CD = ""

    @get:JsonProperty("DISTRICT_CD")
    var DISTRICT_CD = ""

    @get:JsonProperty("PS_CD")
    var PS_CD = ""

    /**
     * Dates are kept as free text, and no format is checked here.
     */
    @get:JsonProperty("FROMDATE")
    var FROMDATE = ""

    @get:JsonProperty("TODATE")
    var TODATE = ""

    @get:JsonProperty("PERSONNAME")
    var PERSONNAME = ""

    @get:JsonProperty("RELATIONTYPE")
    var RELATIONTYPE = ""

    @get:JsonProperty("DOBDATE")
    var DOBDATE = ""

    @get:JsonProperty("ALIASNAME")
    var ALIASNAME = ""

    @get:JsonProperty("RELATIVENAME")
    var RELATIVENAME = ""

    @get:JsonProperty("GENDER_CD")
    var GENDER_CD = ""

    @get:JsonProperty("AGEFROM")
    var AGEFROM = ""

    @get:JsonProperty("AGETO")
    var AGETO = ""

    @get:JsonProperty("BUILDTYPE_CD")
    var BUILDTYPE_CD = ""

    @get:JsonProperty("COMPLEXIONTYPE_CD")
    var COMPLEXIONTYPE_CD = ""

    /**
     * Because of this default, a new instance serializes FACETYPE_CD as "Y" unless it is
     * overwritten.
     */
    @get:JsonProperty("FACETYPE_CD")
    var FACETYPE_CD = "Y"

    @get:JsonProperty("DRESSCODE_CD")
    var DRESSCODE_CD = ""

    @get:JsonProperty("EYECOLOR_CD")
    var EYECOLOR_CD = ""

    @get:JsonProperty("HABITS")
    var HABITS = ""

    @get:JsonProperty("HAIRCOLOR")
    var HAIRCOLOR = ""

    @get:JsonProperty("DRESSLOWER")
    var DRESSLOWER = ""

    @get:JsonProperty("VOICE")
    var VOICE = ""

    @get:JsonProperty("PERSONTYPE_MISSING")
    var PERSONTYPE_MISSING = ""

    @get:JsonProperty("PERSONTYPE_UIDB")
    var PERSONTYPE_UIDB = ""

    @get:JsonProperty("ACCUSED_TYPE")
    var ACCUSED_TYPE = ""

    @get:JsonProperty("PERSONTYPE_CD_MISSING")
    var PERSONTYPE_CD_MISSING = ""

    @get:JsonProperty("PERSONTYPE_CD_UIDB")
    var PERSONTYPE_CD_UIDB = ""

    /**
     * Height bounds are strings too, so no numeric check is made here.
     */
    @get:JsonProperty("HEIGHT_FROM_CM")
    var HEIGHT_FROM_CM = ""

    @get:JsonProperty("HEIGHT_TO_CM")
    var HEIGHT_TO_CM = ""

    @get:JsonProperty("MIDDLE_NAME")
    var MIDDLE_NAME = ""

    @get:JsonProperty("LAST_NAME")
    var LAST_NAME = ""

    @get:JsonProperty("CITY")
    var CITY = ""

    @get:JsonProperty("DEFORMALITIES")
    var DEFORMALITIES = ""

    @get:JsonProperty("IDENTIFICATION_CD")
    var IDENTIFICATION_CD = ""

}
