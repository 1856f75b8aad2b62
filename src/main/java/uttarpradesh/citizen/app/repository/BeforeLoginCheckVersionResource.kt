/*
 * Wraps a version lookup as a RetrofitLiveData of String, using the repository's
 * commonApiService.getVersion with no arguments. Nothing is stored, since saveCallResult is empty.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class BeforeLoginCheckVersionResource constructor(val repository: BeforeLoginRepository) : NetworkBoundResource<String, String>() {

    override fun saveCallResult(item: String) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.commonApiService.getVersion().let {
        RetrofitLiveData(it)
    }
}
