package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.utility.SingletonHolder

/**
 * Built from the application context, so the held instance never keeps an Activity or its views
 * alive.
 */
class PermissionsRepository(context: Context) : BaseRepository() {
  val api: WebApiService = ApiClientCommon.getService(context)

  companion object : SingletonHolder<PermissionsRepository, Application>({
    PermissionsRepository(it.applicationContext)
  })
}
