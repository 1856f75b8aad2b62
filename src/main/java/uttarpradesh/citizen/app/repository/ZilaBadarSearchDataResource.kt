/*
 * Runs a ZilaBadar search: the ZilaBadarSearchModel goes through apiService.getBadarDetails, and
 * the reply is typed as a list of ZilaBadarListModel.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarListModel
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarSearchModel

/**
 * Holds the repository only to reach its apiService.
 */
class ZilaBadarSearchDataResource(private val repository: InformationRepository, private val model: ZilaBadarSearchModel) : NetworkBoundResource<List<ZilaBadarListModel>, List<ZilaBadarListModel>>() {
    /**
     * Empty, so this class keeps no copy of the results.
     */
    override fun saveCallResult(callResult: List<ZilaBadarListModel>) {
    }

    /**
     * Each invocation queries getBadarDetails again with the model's current values.
     */
    override fun createCall(): RetrofitLiveData<List<ZilaBadarListModel>> {
        return RetrofitLiveData(repository.apiService.getBadarDetails(model))
    }
}
