/*
 * Holds an error body read by Jackson, with unknown keys ignored. Reading errorCode derives an
 * ERROR_CODE from the last path segment of an https type URL, and hasErrorCode checks against that
 * cached result.
 */
package uttarpradesh.citizen.app.data.resource

import android.webkit.URLUtil
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.node.ArrayNode

/**
 * Problem Model class
 */

@JsonIgnoreProperties(ignoreUnknown = true)

class ProblemModel constructor(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("status")
    val status: Int,
    @JsonProperty("title")
    val title: String
) {

    @JsonProperty("detail")
    var detail: String? = null

    enum class ERROR_CODE(tag: String) {
        HTTP_ERROR("");

        internal var tag: String

        init {

            this.tag = tag

        }

        companion object
    }

    /**
     * The derived code is cached only once it is found; when type is not an https URL the field
     * stays null, so every read repeats the check and hasErrorCode returns false for every code.
     */
    var errorCode: ERROR_CODE? = null
        private set
        get() {

            if (null == field) {

                if (URLUtil.isHttpsUrl(type)) {

                    // the error tag is the last non-empty path segment of the type URL
                    val splitUri :Array<String> = type.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Trailing empty segments were already dropped, so a type ending in a slash
                    // still yields its last named segment; a tag that no constant matches falls
                    // back to HTTP_ERROR.
                    val tag = splitUri[splitUri.size - 1]

                    field = ERROR_CODE.values().firstOrNull { it.tag == tag } ?: ERROR_CODE.HTTP_ERROR

                }

            }

            return field

        }

    @JsonProperty("errors")
    var errors: ArrayNode? = null

    fun hasErrorCode(code: ERROR_CODE): Boolean {

        return errorCode === code

    }

    companion object
}
