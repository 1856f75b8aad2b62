/*
 * Maps one dead-body inquest record from JSON through Jackson, each upper-case key to a String
 * property; unknown keys are skipped, and Serializable allows Java serialization.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeadBodiesListModel(@JsonProperty("DISTRICT") var DISTRICT: String) : Serializable {
    /**
     * Body properties default to empty strings, so a key absent from the JSON reads as "", not
     * null.
     */
    @JsonProperty("PS")
     var PS = ""
    @JsonProperty("GENDER")
     var GENDER = ""
    @JsonProperty("DB_INQUEST_NUM")
     var DB_INQUEST_NUM = ""
    @JsonProperty("IS_DEATH_NATURAL")
     var IS_DEATH_NATURAL = ""
    @JsonProperty("BODY_FOUND_ON")
     var BODY_FOUND_ON = ""
    @JsonProperty("BODY_FOUND_PLACE")
     var BODY_FOUND_PLACE = ""
    @JsonProperty("BODY_CONDITION")
     var BODY_CONDITION = ""
    @JsonProperty("INJURY_MARKS")
     var INJURY_MARKS = ""
    @JsonProperty("REG_YEAR")
     var REG_YEAR = ""
    @JsonProperty("INQUEST_DT")
     var INQUEST_DT = ""
    @JsonProperty("INFORMATION_RECIEVED_FROM")
     var INFORMATION_RECIEVED_FROM = ""
    @JsonProperty("DEATH_CAUSE")
     var DEATH_CAUSE = ""
    @JsonProperty("DISTRICT_CD")
     var DISTRICT_CD = ""
    @JsonProperty("PS_CD")
     var PS_CD = ""
    /**
     * Age and height bounds are text, so they must be parsed before any numeric comparison.
     */
    @JsonProperty("AGE_FROM")
     var AGE_FROM = ""
    @JsonProperty("AGE_TO")
     var AGE_TO = ""
    @JsonProperty("HEIGHT_FROM")
     var HEIGHT_FROM = ""
    @JsonProperty("HEIGHT_TO")
     var HEIGHT_TO = ""
    @JsonProperty("GENDER_CD")
     var GENDER_CD = ""
    @JsonProperty("DRESSCODE_CD")
     var DRESSCODE_CD = ""
    @JsonProperty("DRESSLOWER")
     var DRESSLOWER = ""

}
