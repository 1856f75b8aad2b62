package uttarpradesh.citizen.app.misc.exceptions

import com.fasterxml.jackson.core.JsonProcessingException

/**
 * Exception to be thrown for parse errors.
 */
class JacksonProcessingException(e: JsonProcessingException) :
    JsonProcessingException(e) {

    /**
     * Gives a fixed user-facing text; the parser's original error stays reachable as the cause.
     */
    override val message: String?
        get() = "An unexpected error has occurred."
}
