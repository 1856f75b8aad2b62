/*
 * Searches missing persons: a MissingPersonModel is sent via the repository's apiService, and the
 * reply is a list of MissingPersonListModel, which this class does not store.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonModel

class MissingPersonSearchDataResource(private val repository: InformationRepository, private val model: MissingPersonModel) : NetworkBoundResource<List<MissingPersonListModel>, List<MissingPersonListModel>>() {
    override fun saveCallResult(callResult: List<MissingPersonListModel>) {
    }

    /**
     * Differs from the UI variant only in request type and endpoint, and both yield
     * MissingPersonListModel lists.
     */
    override fun createCall(): RetrofitLiveData<List<MissingPersonListModel>> {
        return RetrofitLiveData(repository.apiService.searchMissingPersons(model))
    }
}
