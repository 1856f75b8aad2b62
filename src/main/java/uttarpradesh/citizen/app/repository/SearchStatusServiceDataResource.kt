/*
 * Searches service request status: a SearchStatusServiceModel is posted via the repository's
 * apiService, and the reply is a list of SearchStatusServiceListModel, which this class does not
 * keep.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceModel

class SearchStatusServiceDataResource(private val repository: InformationRepository, private val model: SearchStatusServiceModel) : NetworkBoundResource<List<SearchStatusServiceListModel>, List<SearchStatusServiceListModel>>() {
    override fun saveCallResult(callResult: List<SearchStatusServiceListModel>) {
    }

    /**
     * The same model object is passed on every call, so changes made to it before a call go into
     * that request.
     */
    override fun createCall(): RetrofitLiveData<List<SearchStatusServiceListModel>> {
        return RetrofitLiveData(repository.apiService.searchStatus(model))
    }
}
