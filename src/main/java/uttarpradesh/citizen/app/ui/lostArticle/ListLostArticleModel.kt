/*
 * Jackson data holder for one row of a lost-article list; unknown JSON keys are skipped, and
 * getters emit the upper-case keys given.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ListLostArticleModel(@get:JsonProperty("LOST_ARTICLE_SR_NUM")
                                var LOST_ARTICLE_SR_NUM: String,
                                @get:JsonProperty("LR_REG_DATE")
                                var LR_REG_DATE: String) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out; defaults to
     * empty.
     */
    @get:JsonProperty("COMPLAINANT_NAME")
    var COMPLAINANT_NAME: String = ""
}
