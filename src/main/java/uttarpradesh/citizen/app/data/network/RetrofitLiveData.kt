package uttarpradesh.citizen.app.data.network

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one Retrofit call, asynchronously, the first time it gains an observer, and holds its
 * outcome as an ApiResponse: the response, or the throwable of a call that got none.
 */
class RetrofitLiveData<T>(private val call: Call<T>) : LiveData<ApiResponse<T>>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        // Only once: an observer that comes back (a rotated screen) must not send the request again.
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    postValue(ApiResponse(response, response.code(), response.body()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    postValue(ApiResponse(null, 0, null, t))
                }
            })
        }
    }
}
