/*
 * Fetches an acknowledgement for the given AcknowledgementModel as a plain String through the
 * repository's shared apiService, with nothing stored locally.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.AcknowledgementModel

class AckDataResource(private val repository: InformationRepository, private val model: AcknowledgementModel) : NetworkBoundResource<String, String>() {
    override fun saveCallResult(callResult: String) {
    }

    /**
     * Each call builds the request from the model held since construction.
     */
    override fun createCall(): RetrofitLiveData<String> {
        return RetrofitLiveData(repository.apiService.downloadAcknowledgement(model))
    }
}
