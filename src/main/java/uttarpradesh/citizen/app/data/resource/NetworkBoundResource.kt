package uttarpradesh.citizen.app.data.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.misc.exceptions.NoConnectivityException

/**
 * One request to the server, seen as a stream of Resource: LOADING, then SUCCESS with the body, or
 * an error status with the message read from the error body (ApiResponse).
 *
 * The call is created when asLiveData is first read, not in the constructor, so that a subclass's
 * own properties (its repository, its model) are set by then.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    val liveData = MediatorLiveData<Resource<ResultType>>()

    val asLiveData: LiveData<Resource<ResultType>> by lazy {
        fetchFromNetwork()
        liveData
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        liveData.value = Resource(Resource.Status.LOADING, null, null, null)
        liveData.addSource(apiResponse) { response ->
            liveData.removeSource(apiResponse)
            if (response.rawResponse?.isSuccessful == true) {
                response.body?.let { saveCallResult(it) }
                // Nothing is cached, so the result is the request's body as it came.
                @Suppress("UNCHECKED_CAST")
                liveData.value = Resource(Resource.Status.SUCCESS, response.body as ResultType?, null, null)
            } else {
                val status = if (response.throwable is NoConnectivityException) Resource.Status.ERROR_DISCONNECTED
                else Resource.Status.ERROR_UNKNOWN
                liveData.value = Resource(status, null, response.getDisplayMessage(), null)
            }
        }
    }

    protected abstract fun saveCallResult(item: RequestType)

    protected abstract fun createCall(): RetrofitLiveData<RequestType>
}
