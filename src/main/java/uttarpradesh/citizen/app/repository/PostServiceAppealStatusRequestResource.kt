/*
 * Queries appeal status by sending a caller-built Jackson ObjectNode through
 * apiService.getAppealStatus, and the reply is a list of StatusAppealModel.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.StatusAppealModel

class PostServiceAppealStatusRequestResource(private val repository: InformationRepository, private val node: ObjectNode) : NetworkBoundResource<List<StatusAppealModel>, List<StatusAppealModel>>() {
    override fun saveCallResult(callResult: List<StatusAppealModel>) {
    }

    /**
     * Nothing here checks or alters the node before the call, so a malformed node reaches the
     * service as given.
     */
    override fun createCall(): RetrofitLiveData<List<StatusAppealModel>> {
        return RetrofitLiveData(repository.apiService.getAppealStatus(node))
    }
}
