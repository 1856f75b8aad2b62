/*
 * Wraps a Retrofit call's outcome (HTTP code, optional body, optional throwable) and turns
 * failures into display text. The error body is read once into mErrorMsg, errorData parses that
 * text as JSON, and getDisplayMessage picks a field from the parsed JSON.
 */
package uttarpradesh.citizen.app.data.network

import android.util.Log
import com.fasterxml.jackson.databind.JsonNode
import retrofit2.Response
import uttarpradesh.citizen.app.data.Converters
import java.io.IOException

/**
 * Common class used by API responses.
 * @param T the type of the response object
 */
class ApiResponse<T>(val rawResponse: Response<*>?, val code: Int, val body: T? = null, val throwable: Throwable? = null) {

    private val mErrorMsg: String? by lazy {
        // An OkHttp body can be read only once, so the lazy value caches it; with no error body or
        // a failed read, the throwable's message is used instead.
        rawResponse?.errorBody()?.let {
            try {
                it.string()
            } catch (e: IOException) {
                e.printStackTrace(); null
            }
        }?.let {
            it
        } ?: (run {
            throwable?.message
        })
    };

    val errorData: JsonNode? by lazy {
        if (null != rawResponse) {
            val mapper = Converters.objectMapper
            var data: JsonNode? = null
            // Text that is not JSON makes readTree throw a Jackson exception, which is an
            // IOException, so errorData becomes null.
            try {
                mErrorMsg?.let {
                    data = Converters.objectMapper.readTree(it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            data
        } else {
            null
        }
    };

    fun getDisplayMessage(): String? {

        // Example: {"errors":["Invalid OTP"]} gives "Invalid OTP"; a JSON string or number, or an
        // empty array, gives null here, so the raw mErrorMsg is returned.
        return errorData?.run {
            if (isObject) {
                if (has("error_description")) {
                    Log.d("APIResponse", "Detail")
                    get("error_description").run { if (isArray) get(0) else this }?.asText()
                } else if (get("errors")?.isArray == true) {
                    Log.d("APIResponse", "Errors")
                    get("errors").get(0)?.asText()
                } else if (has("title")) {
                    get("title").asText()
                } else {
                    "Something went wrong. Please try again later."
                }
            } else if (isArray) {
                Log.d("APIResponse", "Array")
                get(0)?.asText()
            } else {
                null
            }
        } ?: mErrorMsg
    }

    companion object
}
