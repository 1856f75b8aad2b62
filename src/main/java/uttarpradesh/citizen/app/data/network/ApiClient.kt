/*
 * Builds one shared Retrofit WebApiService for baseUrl and hands it out through getService, which
 * creates it on first use under double-checked locking. Each request passes first through
 * NetworkInterceptor, which rejects it with NoConnectivityException when Utils reports no network.
 * It then passes through HeadersInterceptor, which adds Accept, User-Agent and, when a token is
 * stored, a bearer Authorization header, and which logs the user out on a 401. Bodies are
 * converted with the shared Jackson mapper from Converters.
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

class ApiClient {
    @Module
    companion object {
        /**
         * Volatile so a thread that skips the lock sees a fully built instance; as a public var,
         * setting it back to null makes the next getService call build a new one.
         */
        @Volatile
        var service: WebApiService? = null;
        const val baseUrl: String = "https://backend.example/TOKENAPI/";

        /**
         * The Context given on the first call is kept by the interceptors and the cache for the
         * life of the service; contexts passed on later calls are ignored.
         */
        fun getService(context: Context): WebApiService {
            if (service == null) {
                synchronized(ApiClient::class.java) {
                    // Checked again inside the lock so two threads that both saw null build only
                    // one client.
                    if (service == null) {
                        service = ApiClient().provideRetrofit(context).create(WebApiService::class.java)
                    }
                }
            }
            return service!!
        }

        private val acceptHeader: String
            get() = "application/json; version=1.0.0"

        /**
         * Recomputed on each access, so on API level 30 it ends in "(Linux; Android API 30)".
         */
        private val userAgentHeader: String
            get() = "uttarpradesh.citizen.app/10.43 (Linux; Android API " + Build.VERSION.SDK_INT + ")"
    }

    private fun provideRetrofit(context: Context): Retrofit {
        // Interceptors run in the order added, so an offline request fails before any token is
        // read; 10485760 bytes is 10 × 1024 × 1024, a 10 MiB HTTP cache in the app's cache
        // directory.
        val okhttpClient = OkHttpClient.Builder()
                .addInterceptor(NetworkInterceptor(context))
                .addInterceptor(HeadersInterceptor(context))
                .connectTimeout(75L, TimeUnit.SECONDS).readTimeout(75L, TimeUnit.SECONDS).writeTimeout(75L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(Cache(context.cacheDir, 10485760L))
        val retrofit = Retrofit.Builder().client(okhttpClient.build()).addConverterFactory(JacksonConverterFactory.create(Converters.objectMapper)).baseUrl(Constants.server(baseUrl)).build()
        return retrofit
    }

    class NetworkInterceptor(private val context: Context) : NetworkConnectionInterceptor() {
        override fun isConnected(): Boolean {
            return Utils.isNetworkAvailable(context);
        }

        @Throws(NoConnectivityException::class)
        override fun onNoConnectivity() {
            throw NoConnectivityException();
        }
    }

    class HeadersInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder().addHeader("Accept", acceptHeader).addHeader("User-Agent", userAgentHeader)
            // Read on every request, so a token saved after the client was built is still sent;
            // with none stored the request goes out without Authorization.
            val api_secret = PreferenceUtility.getInstance(context).getPreferences().getString("token", null)
            if (null != api_secret) {
                builder.addHeader("Authorization", "bearer $api_secret")
            }
            val response = chain.proceed(builder.build())
            // Unauthorized: the stored session is no longer valid
            if (response.code() == 401) {
                Utils.logoutUser(context)
            }
            // The 401 response is still returned, so the caller sees the failure after the logout
            // has run.
            return response
        }

    }

    /**
     * Stops the request before it is sent when there is no network connection.
     */
    abstract class NetworkConnectionInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            if (!isConnected()) {
                // Both overrides here throw NoConnectivityException, so the request never reaches
                // later interceptors or the network; the next line runs only if an override
                // returns normally.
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
