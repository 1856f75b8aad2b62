/*
 * Wraps a sync-status update as a RetrofitLiveData of String. The ObjectNode body is sent through
 * commonApiService.updateSyncStatus, and the empty saveCallResult leaves the response to whoever
 * observes the call.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class BeforeLoginUpdateSyncStatusResource constructor(val repository: BeforeLoginRepository,
                                                      val requestBody: ObjectNode) : NetworkBoundResource<String, String>() {

    override fun saveCallResult(item: String) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.commonApiService.updateSyncStatus(requestBody).let {
        RetrofitLiveData(it)
    }
}
