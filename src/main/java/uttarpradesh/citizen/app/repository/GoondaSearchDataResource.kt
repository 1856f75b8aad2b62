/*
 * Looks up entries for a GoondaSearchModel through apiService.getGoondaDetails and returns a list
 * of GoondaListModel, with no local copy made.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.GoondaListModel
import uttarpradesh.citizen.app.ui.information.model.GoondaSearchModel

class GoondaSearchDataResource(private val repository: InformationRepository, private val model: GoondaSearchModel) : NetworkBoundResource<List<GoondaListModel>, List<GoondaListModel>>() {
    override fun saveCallResult(callResult: List<GoondaListModel>) {
    }

    /**
     * The repository argument is used only to reach its apiService, and every call sends the same
     * model object.
     */
    override fun createCall(): RetrofitLiveData<List<GoondaListModel>> {
        return RetrofitLiveData(repository.apiService.getGoondaDetails(model))
    }
}
