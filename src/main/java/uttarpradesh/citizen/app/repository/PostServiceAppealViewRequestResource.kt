/*
 * Loads appeal details: a caller-built Jackson ObjectNode is passed to apiService.viewAppeal, and
 * the reply is read as a list of ViewAppealModel.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.ViewAppealModel

class PostServiceAppealViewRequestResource(private val repository: InformationRepository, private val node: ObjectNode) : NetworkBoundResource<List<ViewAppealModel>, List<ViewAppealModel>>() {
    override fun saveCallResult(callResult: List<ViewAppealModel>) {
    }

    /**
     * Nothing here checks or alters the node, and the empty saveCallResult keeps no copy of the
     * list.
     */
    override fun createCall(): RetrofitLiveData<List<ViewAppealModel>> {
        return RetrofitLiveData(repository.apiService.viewAppeal(node))
    }
}
