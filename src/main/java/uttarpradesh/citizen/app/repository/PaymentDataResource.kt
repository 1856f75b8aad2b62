package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

/**
 * Takes no constructor arguments; processPayment receives null rather than a model, and the String
 * result is not stored.
 */
class PaymentDataResource constructor() : NetworkBoundResource<String, String>() {

    override fun saveCallResult(item: String) {
        // Add any additional data processing here.
    }

    // No repository instance is held here, so this call fails at runtime.
    override fun createCall() = (null as ComplaintRepository?)!!.apiService.processPayment(null).let {
        RetrofitLiveData(it)
    }
}
