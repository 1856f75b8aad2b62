package uttarpradesh.citizen.app.misc.exceptions

import java.io.IOException

/**
 * Exception to be thrown for canceled requests.
 */
class RequestCanceledException(t: Throwable) : IOException(t) {

    /**
     * Fixed display text; the original failure stays reachable through cause.
     */
    override val message: String?
        get() = "Request canceled before execution."
}
