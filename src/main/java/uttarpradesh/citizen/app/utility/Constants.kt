package uttarpradesh.citizen.app.utility

import java.util.concurrent.TimeUnit

class Constants {

    companion object {

        val defaultIntValue = 0
        /**
         * 30 seconds converted to milliseconds, i.e. 30000.
         */
        val timeoutMillis = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS)
    }
}
