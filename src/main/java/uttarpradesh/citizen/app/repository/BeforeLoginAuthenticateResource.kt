/*
 * Wraps one login request as a RetrofitLiveData of LoginModel. It calls the stored repository's
 * apiService.login with the constructor's username, deviceId and secret.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.beforeLogin.LoginModel

class BeforeLoginAuthenticateResource constructor(val repository: BeforeLoginRepository,
                                                  val username: String,
                                                  val deviceId: String,
                                                  val secret: String) : NetworkBoundResource<LoginModel, LoginModel>() {

    override fun saveCallResult(item: LoginModel) {
        // Add any additional data processing here.
    }

    /**
     * Two fixed literals are sent beside the three constructor values. The empty saveCallResult
     * above keeps nothing from the reply.
     */
    override fun createCall() = repository.apiService.login(username, deviceId, "password",
            secret, "false").let {
        RetrofitLiveData(it)
    }
}
