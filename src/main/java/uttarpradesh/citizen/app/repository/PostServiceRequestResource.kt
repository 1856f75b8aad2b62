/*
 * Gets character status by passing a caller-built Jackson ObjectNode to
 * apiService.getCharacterStatus, and the reply is typed as a list of CharacterStatusModel.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.CharacterStatusModel

class PostServiceRequestResource(private val repository: InformationRepository, private val node: ObjectNode) : NetworkBoundResource<List<CharacterStatusModel>, List<CharacterStatusModel>>() {
    override fun saveCallResult(callResult: List<CharacterStatusModel>) {
    }

    /**
     * The same node object is used on each call, since it is fixed in the constructor.
     */
    override fun createCall(): RetrofitLiveData<List<CharacterStatusModel>> {
        return RetrofitLiveData(repository.apiService.getCharacterStatus(node))
    }
}
