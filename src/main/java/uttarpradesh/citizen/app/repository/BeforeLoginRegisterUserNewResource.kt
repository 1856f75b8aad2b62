package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.beforeLogin.LoginModel

/**
 * Unlike the other resources it takes no repository or request body, and registerUser receives
 * null; the result is not stored.
 */
class BeforeLoginRegisterUserNewResource constructor() : NetworkBoundResource<LoginModel, LoginModel>() {

    override fun saveCallResult(item: LoginModel) {
        // Add any additional data processing here.
    }

    // No repository instance is held here, so this call fails at runtime.
    override fun createCall() = (null as BeforeLoginRepository?)!!.apiService.registerUser(null).let {
        RetrofitLiveData(it)
    }
}
