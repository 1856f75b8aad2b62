/*
 * Sends a PaymentModel to apiService.processPayment and exposes the reply as a String, with
 * nothing stored locally.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.PaymentModel

class RepaymentDataResource(private val repository: InformationRepository, private val model: PaymentModel) : NetworkBoundResource<String, String>() {
    override fun saveCallResult(callResult: String) {
    }

    /**
     * Each invocation makes a new processPayment call with the stored model.
     */
    override fun createCall(): RetrofitLiveData<String> {
        return RetrofitLiveData(repository.apiService.processPayment(model))
    }
}
