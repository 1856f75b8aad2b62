/*
 * Runs an arrest search: the ArrestedSearchModel given at construction is sent through the
 * repository's apiService, and the reply is typed as a list of ArrestedAccusedListModel.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.ArrestedAccusedListModel
import uttarpradesh.citizen.app.ui.information.model.ArrestedSearchModel

class ArrestSearchDataResource(private val repository: InformationRepository, private val model: ArrestedSearchModel) : NetworkBoundResource<List<ArrestedAccusedListModel>, List<ArrestedAccusedListModel>>() {
    /**
     * Empty body, so this class does not save the returned list.
     */
    override fun saveCallResult(callResult: List<ArrestedAccusedListModel>) {
    }

    override fun createCall(): RetrofitLiveData<List<ArrestedAccusedListModel>> {
        return RetrofitLiveData(repository.apiService.searchArrestDetails(model))
    }
}
