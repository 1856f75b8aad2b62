/*
 * Matches a missing person from a MissingPersonWithUIModel through apiService.matchMissingPerson,
 * and returns the same MissingPersonListModel list type as the plain search resource.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonWithUIModel

class MissingPersonSearchUIDataResource(private val repository: InformationRepository, private val model: MissingPersonWithUIModel) : NetworkBoundResource<List<MissingPersonListModel>, List<MissingPersonListModel>>() {
    /**
     * Empty, so match results are not kept by this class.
     */
    override fun saveCallResult(callResult: List<MissingPersonListModel>) {
    }

    /**
     * The same model object is passed on every call.
     */
    override fun createCall(): RetrofitLiveData<List<MissingPersonListModel>> {
        return RetrofitLiveData(repository.apiService.matchMissingPerson(model))
    }
}
