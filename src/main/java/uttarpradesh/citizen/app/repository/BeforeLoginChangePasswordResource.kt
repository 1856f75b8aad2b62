/*
 * Wraps a password reset as a RetrofitLiveData of String. The ObjectNode given at construction
 * goes to the repository's commonApiService.resetPassword, and the empty saveCallResult discards
 * the result.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class BeforeLoginChangePasswordResource constructor(val repository: BeforeLoginRepository,
                                                    val requestBody: ObjectNode) : NetworkBoundResource<String, String>() {

    override fun saveCallResult(item: String) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.commonApiService.resetPassword(requestBody).let {
        RetrofitLiveData(it)
    }
}
