/*
 * Wraps one request number, written and read as the JSON key PMR_REQUEST_NUM; other keys are
 * ignored.
 */
package uttarpradesh.citizen.app.ui.information.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostmortemCheckModel(   @get:JsonProperty("PMR_REQUEST_NUM")var PMR_REQUEST_NUM: String)
