package uttarpradesh.citizen.app.utility

import java.util.concurrent.TimeUnit

class Constants {

    companion object {

        val defaultIntValue = 0
        /**
         * 30 seconds converted to milliseconds, i.e. 30000.
         */
        @JvmField
        val timeoutMillis = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS)

        /**
         * The one setting that points the app at its servers: every base URL and fixed address of
         * the app keeps its path and takes this scheme, host and port. Set it with the system
         * property upcop.server; by default it is this machine, where stubs/ serves them all.
         */
        @JvmStatic
        val serverAddress: String
            get() = System.getProperty("upcop.server", "http://127.0.0.1:8099")

        /** [url] with its scheme, host and port replaced by [serverAddress]. */
        @JvmStatic
        fun server(url: String): String = url.replaceFirst(Regex("^[a-z]+://[^/]+"), serverAddress)
    }
}
