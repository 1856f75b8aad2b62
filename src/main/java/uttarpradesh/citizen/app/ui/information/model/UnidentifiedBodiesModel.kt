/*
 * Holds a set of string fields that Jackson writes to and reads from JSON under the exact
 * upper-case keys given, with unknown incoming keys ignored. Only GENDER_CD must be passed in;
 * every other field starts empty except VOICE, and the nested enum pairs gender names with their
 * codes.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnidentifiedBodiesModel(
    @get:JsonProperty("GENDER_CD")
    var GENDER_CD: String
) {

    /**
     * Body properties sit outside the data-class constructor, so equals, hashCode, toString and
     * copy use only GENDER_CD.
     */
    @get:JsonProperty("REG_DT_FROM")
    var REG_DT_FROM: String = ""

    @get:JsonProperty("REG_DT_TO")
    var REG_DT_TO: String = ""

    @get:JsonProperty("BUILD_TYPE")
    var BUILD_TYPE: String = ""

    @get:JsonProperty("COMPLEXION")
    var COMPLEXION: String = ""

    @get:JsonProperty("HEIGHT_FROM")
    var HEIGHT_FROM: String = ""

    @get:JsonProperty("HEIGHT_TO")
    var HEIGHT_TO: String = ""

    @get:JsonProperty("FACE_TYPE")
    var FACE_TYPE: String = ""

    @get:JsonProperty("NOSE_TYPE")
    var NOSE_TYPE: String = ""

    @get:JsonProperty("BEARD_TYPE")
    var BEARD_TYPE: String = ""

    @get:JsonProperty("MOUSTACHES_TYPE")
    var MOUSTACHES_TYPE: String = ""

    @get:JsonProperty("EYE_TYPE")
    var EYE_TYPE: String = ""

    @get:JsonProperty("EYE_USING_SPECS")
    var EYE_USING_SPECS: String = ""

    @get:JsonProperty("EYE_BLIND")
    var EYE_BLIND: String = ""

    @get:JsonProperty("HAIR_TYPE")
    var HAIR_TYPE: String = ""

    @get:JsonProperty("HAIR_LENGTH")
    var HAIR_LENGTH: String = ""

    @get:JsonProperty("HAIR_COLOR")
    var HAIR_COLOR: String = ""

    @get:JsonProperty("HABIT_CD")
    var HABIT_CD: String = ""

    /**
     * VOICE alone defaults to "Y"; all its siblings start as "".
     */
    @get:JsonProperty("VOICE")
    var VOICE: String = "Y"

    @get:JsonProperty("DEAF_DUMB")
    var DEAF_DUMB: String = ""

    @get:JsonProperty("FINGER_EXTRA")
    var FINGER_EXTRA: String = ""

    @get:JsonProperty("EAR_DEFORMED")
    var EAR_DEFORMED: String = ""

    @get:JsonProperty("AGE_FROM")
    var AGE_FROM: String = ""

    @get:JsonProperty("AGE_TO")
    var AGE_TO: String = ""

    @get:JsonProperty("LANG_CD")
    var LANG_CD: String = ""

    @get:JsonProperty("MISSING_PERSON_REG_DT_FROM")
    var MISSING_PERSON_REG_DT_FROM: String = ""

    @get:JsonProperty("MISSING_PERSON_REG_DT_TO")
    var MISSING_PERSON_REG_DT_TO: String = ""


    /**
     * Use the gender string, not the ordinal, for GENDER_CD: Male gives "3", while its ordinal is
     * 2.
     */
    enum class GENDER(val gender: String) {
        Transgender("1"),
        Female("2"),
        Male("3")
    }

}
