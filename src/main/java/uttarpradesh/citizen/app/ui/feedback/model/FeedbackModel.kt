/*
 * Holds the feedback text and rating, which Jackson writes under the keys "Description" and
 * "Rating".
 */
package uttarpradesh.citizen.app.ui.feedback.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedbackModel(
    @get:JsonProperty("Description")
    var DESCRIPTION: String
) {
    /**
     * RATING is declared outside the constructor, so the data-class equals, hashCode and toString
     * ignore it.
     */
    @get:JsonProperty("Rating")
    var RATING: String = "0"
}
