/*
 * Builds a second shared WebApiService for its own baseUrl, set up like ApiClient but with
 * anonymous interceptors, 120-second timeouts and a callback executor. getService creates it on
 * first call under double-checked locking and returns that instance afterwards. Each request is
 * first checked for connectivity and rejected with NoConnectivityException when offline. It then
 * gets Accept, User-Agent and, if a token is stored, a bearer Authorization header, and a 401
 * response logs the user out. Bodies are converted with the shared Jackson mapper, and
 * asynchronous callbacks are posted to Utils.handler.
 */
package uttarpradesh.citizen.app.data.network

import android.content.Context
import android.os.Build
import dagger.Module
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.misc.exceptions.NoConnectivityException
import uttarpradesh.citizen.app.utility.Constants
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.utility.Utils
import java.util.concurrent.TimeUnit

class ApiClientCommon {
    @Module
    companion object {
        /**
         * Volatile so the unlocked null check sees a fully built instance; this field is separate
         * from ApiClient.service, so each class builds and holds its own client.
         */
        @Volatile
        var service: WebApiService? = null;
        const val baseUrl: String = "https://backend.example/COMMONAPI/";

        /**
         * Only the Context from the first call is used; the interceptors and the cache keep it for
         * as long as the service lives.
         */
        fun getService(context: Context): WebApiService {
            if (service == null) {
                synchronized(ApiClientCommon::class.java) {
                    // The second check stops two threads that both saw null from each building a
                    // client.
                    if (service == null) {
                        service = ApiClientCommon().provideRetrofit(context).create(WebApiService::class.java)
                    }
                }
            }
            return service!!
        }

        private val acceptHeader: String
            get() = "application/json; version=1.0.0"

        /**
         * Built on each access from the running SDK level, e.g. "(Linux; Android API 33)" on API
         * 33.
         */
        private val userAgentHeader: String
            get() = "uttarpradesh.citizen.app/10.43 (Linux; Android API " + Build.VERSION.SDK_INT + ")"
    }

    private fun provideRetrofit(context: Context): Retrofit {
        // Order matters: the connectivity check runs before headers are added or the token is
        // read. The cache is 10485760 bytes, i.e. 10 × 1024 × 1024 (10 MiB), in the app's cache
        // directory.
        val okhttpClient = OkHttpClient.Builder()
                .addInterceptor(object : NetworkConnectionInterceptor() {
                    // Evaluated per request rather than once, so the result follows the network as
                    // it changes.
                    override fun isConnected(): Boolean {
                        return Utils.isNetworkAvailable(context);
                    }

                    @Throws(NoConnectivityException::class)
                    override fun onNoConnectivity() {
                        throw NoConnectivityException();
                    }
                })
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {

                        val original = chain.request()
                        val builder = original.newBuilder().addHeader("Accept", acceptHeader).addHeader("User-Agent", userAgentHeader)
                        // Looked up on every request, so a token saved after the client was built
                        // is still sent; a missing "token" key means no Authorization header.
                        val api_secret = PreferenceUtility.getInstance(context).getPreferences().getString("token", null)
                        if (null != api_secret) {
                            builder.addHeader("Authorization", "bearer $api_secret")
                        }
                        val response = chain.proceed(builder.build())
                        // Unauthorized: the stored session is no longer valid
                        if (response.code() == 401) {
                            Utils.logoutUser(context)
                        }
                        // Returned even after a 401, so the caller still gets the error response
                        // once the logout has run.
                        return response
                    }
                })
                .connectTimeout(120L, TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(Cache(context.cacheDir, 10485760L))
        // Retrofit hands each asynchronous Callback to this executor, which posts it as a Runnable
        // to Utils.handler instead of running it on the OkHttp thread.
        return Retrofit.Builder()
                .baseUrl(Constants.server(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(Converters.objectMapper))
                .client(okhttpClient.build())
                // Callbacks run on the main thread, where Retrofit delivers them on Android.
                .callbackExecutor { Utils.handler.post(it) }
                .build()
    }


    /**
     * Stops the request before it is sent when there is no network connection.
     */
    abstract class NetworkConnectionInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            if (!isConnected()) {
                // Both overrides here throw NoConnectivityException, so the next line runs only if
                // an override returns normally.
                onNoConnectivity();
                throw NullPointerException();
            } else {
                return chain.proceed(chain.request());
            }
        }

        abstract fun isConnected(): Boolean

        @Throws(NoConnectivityException::class)
        abstract fun onNoConnectivity();

    }
}
