/*
 * Wraps a logout call on the repository's commonApiService as a RetrofitLiveData typed Int.
 * Nothing is kept afterwards, because saveCallResult has an empty body.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class BeforeLoginLogoutResource constructor(val repository: BeforeLoginRepository) : NetworkBoundResource<Int, Int>() {

    override fun saveCallResult(item: Int) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.commonApiService.logout().let {
        RetrofitLiveData(it)
    }
}
