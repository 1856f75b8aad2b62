package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.utility.SingletonHolder

/**
 * One instance per process, built from the application context; every complaint resource here
 * reaches the network only through this apiService.
 */
class ComplaintRepository(context: Context): BaseRepository() {
    companion object : SingletonHolder<ComplaintRepository, Application>({
        ComplaintRepository(it.applicationContext)
    })


    val apiService: WebApiService = ApiClientCommon.getService(context)



}
