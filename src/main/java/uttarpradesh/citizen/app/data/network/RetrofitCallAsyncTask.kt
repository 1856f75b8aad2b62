package uttarpradesh.citizen.app.data.network

import android.os.AsyncTask
import retrofit2.Call
import java.io.IOException

/**
 * Executes the given calls one after another in the background; their results are ignored.
 */
class RetrofitCallAsyncTask<T> : AsyncTask<Call<*>, Void?, Void?>() {

    /**
     * Calls run one after another on the background thread. An IOException from one call is logged
     * and the remaining calls still run.
     */
    override fun doInBackground(vararg calls: Call<*>): Void? {
        for (call in calls) {

            try {
                call.execute().isSuccessful
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
