/*
 * Wraps user registration as a RetrofitLiveData of String. The ObjectNode body goes to
 * commonApiService.registerUserResult on the given repository, and the empty saveCallResult means
 * the response is not persisted.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class BeforeLoginRegisterUserResource constructor(val repository: BeforeLoginRepository,
                                                  val requestBody: ObjectNode) : NetworkBoundResource<String, String>() {

    override fun saveCallResult(item: String) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.commonApiService.registerUserResult(requestBody).let {
        RetrofitLiveData(it)
    }
}
