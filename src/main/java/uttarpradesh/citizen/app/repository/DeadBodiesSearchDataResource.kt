/*
 * Searches unidentified dead bodies: the UnidentifiedBodiesModel filter goes through the
 * repository's apiService, and the result is typed as a list of DeadBodiesListModel.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel

class DeadBodiesSearchDataResource(private val repository: InformationRepository, private val model: UnidentifiedBodiesModel) : NetworkBoundResource<List<DeadBodiesListModel>, List<DeadBodiesListModel>>() {
    /**
     * Left empty, so search results are not kept by this class.
     */
    override fun saveCallResult(callResult: List<DeadBodiesListModel>) {
    }

    override fun createCall(): RetrofitLiveData<List<DeadBodiesListModel>> {
        return RetrofitLiveData(repository.apiService.searchDeadBodies(model))
    }
}
