package uttarpradesh.citizen.app.misc.exceptions

import java.io.IOException

/**
 * Exception to be thrown when a request fails because of a network problem.
 */
class NetworkIssueException(t: Throwable) : IOException(t) {

    /**
     * Fixed text for display; the wrapped throwable is kept as the cause.
     */
    override val message: String?
        get() = "Something went wrong with internet. Please try again later."
}
