package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

/**
 * Takes no constructor arguments; registerDomesticHelp receives null rather than a model, and the
 * Long result is not stored.
 */
class DomesticVerifDataResource constructor() : NetworkBoundResource<Long, Long>() {

    override fun saveCallResult(item: Long) {
        // Add any additional data processing here.
    }

    // No repository instance is held here, so this call fails at runtime.
    override fun createCall() = (null as ComplaintRepository?)!!.apiService.registerDomesticHelp(null).let {
        RetrofitLiveData(it)
    }
}
