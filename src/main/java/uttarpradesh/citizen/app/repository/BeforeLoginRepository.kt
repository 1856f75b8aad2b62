/*
 * Holds the two web service clients used before login and hands out one request object per
 * pre-login action. Each factory method only builds a resource around this repository and its
 * argument, and returns that resource, so no request is sent here. Of these factories, only
 * authenticate yields a resource that reads apiService; the rest use commonApiService.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClient
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.utility.SingletonHolder

class BeforeLoginRepository(context: Context): BaseRepository() {
    companion object : SingletonHolder<BeforeLoginRepository, Application>({
        BeforeLoginRepository(it.applicationContext)
    })


    val apiService: WebApiService
    val commonApiService: WebApiService
    init {
        // Lazily create the shared service once, with double-checked locking.
        if (ApiClient.service == null) {
            synchronized(ApiClient::class.java) {
                // The repeat check inside the lock keeps getService from running again when
                // another thread took the lock first and left service set.
                if (ApiClient.service == null) {
                    ApiClient.getService(context)
                }
            }
        }
        // The !! throws a NullPointerException if service is still null after getService.
        apiService = ApiClient.service!!
        commonApiService = ApiClientCommon.getService(context)
    }

    fun authenticate(mobile: String, password: String, loginType: String) =
        BeforeLoginAuthenticateResource(this, mobile, password, loginType)

    fun valLoginMobile(node: ObjectNode) = BeforeLoginValLoginMobileResource(this, node)

    fun logoutRequest() = BeforeLoginLogoutResource(this)

    fun updateSyncStatus(node: ObjectNode) = BeforeLoginUpdateSyncStatusResource(this, node)

    fun registerUser(node: ObjectNode) = BeforeLoginRegisterUserResource(this, node)

    fun valUserRegistration(node: ObjectNode) = BeforeLoginValUserRegistrationResource(this, node)

    fun changePassword(node: ObjectNode) = BeforeLoginChangePasswordResource(this, node)

    fun checkVersion() = BeforeLoginCheckVersionResource(this)
}
