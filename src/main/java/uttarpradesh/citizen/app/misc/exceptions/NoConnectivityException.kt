package uttarpradesh.citizen.app.misc.exceptions

import java.io.IOException

/**
 * Exception to be thrown in case network is not available.
 */
class NoConnectivityException : IOException() {

    /**
     * No cause is attached; the fixed message alone tells the user what to check.
     */
    override val message: String?
        get() = "No network available, please check your WiFi or Data connection."
}
