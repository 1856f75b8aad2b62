package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.utility.SingletonHolder

/**
 * Each resource in this package takes this repository and reaches the server through its
 * apiService.
 */
class InformationRepository(context: Context) : BaseRepository() {

    val apiService: WebApiService = ApiClientCommon.getApiService(context)

    /**
     * Built from applicationContext, so the shared instance holds no Activity reference.
     */
    companion object : SingletonHolder<InformationRepository, Application>({ InformationRepository(it.applicationContext) })
}
