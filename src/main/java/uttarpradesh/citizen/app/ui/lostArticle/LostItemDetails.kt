/*
 * Jackson-mapped lost item: the two constructor ints identify it, and up to three identifier slots
 * each pair an int with a string value, all defaulting to zero or empty.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LostItemDetails(@get:JsonProperty("ITEM_SR_NUM")
                           var iTEM_SR_NUM: Int,
                           @get:JsonProperty("ITEM_ID")
                           var iTEM_ID: Int) {
    /**
     * The property is named uNIQUE_ID but maps to the JSON key UNIQUE_ID1, the partner of
     * UNIQUE_ID1_VALUE.
     */
    @get:JsonProperty("UNIQUE_ID1")
    var uNIQUE_ID: Int = 0

    @get:JsonProperty("UNIQUE_ID2")
    var uNIQUE_ID2: Int = 0

    @get:JsonProperty("UNIQUE_ID3")
    var uNIQUE_ID3: Int = 0

    @get:JsonProperty("UNIQUE_ID1_VALUE")
    var uNIQUE_ID1_VALUE: String = ""

    @get:JsonProperty("UNIQUE_ID2_VALUE")
    var uNIQUE_ID2_VALUE: String = ""

    @get:JsonProperty("UNIQUE_ID3_VALUE")
    var uNIQUE_ID3_VALUE: String = ""


}
