/*
 * Jackson-mapped lost-article report: four contact fields are constructor parameters, and the
 * address, loss time window, place, district and station codes, facts, coordinates and item list
 * are mutable body properties that default to empty. Getters are serialized under the upper-case
 * keys shown, and unknown incoming keys are ignored. Each item in the list is a LostItemDetails.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LostArticleModel(@get:JsonProperty("NAME")
                            var nAME: String,
                            @get:JsonProperty("PARENTAGENAME")
                            var pARENTAGENAME: String,
                            @get:JsonProperty("MOBILENO")
                            var mOBILENO: String,
                            @get:JsonProperty("EMAILID")
                            var eMAILID: String) {

    @get:JsonProperty("ADDRESS")
    var aDDRESS: String = ""

    /**
     * Date and both loss times are plain strings, so no format is checked here.
     */
    @get:JsonProperty("DATEOFLOSS")
    var dATEOFLOSS: String = ""

    @get:JsonProperty("TIMEOFLOSSFROM")
    var tIMEOFLOSSFROM: String = ""

    @get:JsonProperty("TIMEOFLOSSTO")
    var tIMEOFLOSSTO: String = ""

    @get:JsonProperty("OCCURENCEPLACE")
    var oCCURENCEPLACE: String = ""

    @get:JsonProperty("DISTRICT_CD")
    var dISTRICT_CD: String = ""

    @get:JsonProperty("PS_CD")
    var pS_CD: String = ""

    @get:JsonProperty("BRIEFFACTS")
    var bRIEFFACTS: String = ""

    /**
     * Coordinates are strings, not numbers, so any text is accepted.
     */
    @get:JsonProperty("LATITUDE")
    var lATITUDE: String = ""

    @get:JsonProperty("LONGITUDE")
    var lONGITUDE: String = ""

    /**
     * Each instance gets its own empty list, so adding to one report never touches another.
     */
    @get:JsonProperty("LOST_ITEM_DETAILS")
    var lOST_ITEM_DETAILS: ArrayList<LostItemDetails> = ArrayList()

    /**
     * Prints only the four constructor fields; body properties never appear, matching the
     * generated equals, which also ignores them.
     */
    override fun toString(): String {
        return "LostArticleModel(nAME=$nAME, pARENTAGENAME=$pARENTAGENAME, mOBILENO=$mOBILENO, eMAILID=$eMAILID)"
    }


}
