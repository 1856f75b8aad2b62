/*
 * Submits an appeal: the SubmitAppealModel goes out through apiService.submitAppeal, and the reply
 * is read back as a list of the same SubmitAppealModel type.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.SubmitAppealModel

class PostServiceSubmitAppealResource(private val repository: InformationRepository, private val model: SubmitAppealModel) : NetworkBoundResource<List<SubmitAppealModel>, List<SubmitAppealModel>>() {
    override fun saveCallResult(callResult: List<SubmitAppealModel>) {
    }

    /**
     * Unlike the status and view requests, this one uses a typed model, not an ObjectNode.
     */
    override fun createCall(): RetrofitLiveData<List<SubmitAppealModel>> {
        return RetrofitLiveData(repository.apiService.submitAppeal(model))
    }
}
