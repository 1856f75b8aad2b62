/*
 * Holds one WebApiService for procession, protest, event and postmortem requests, and turns each
 * model into a LiveData of Resource<Long>. Each method builds a new request object around this
 * repository, which that object's createCall reads the api field from. The method then returns
 * that object's asLiveData.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.permissions.model.EventPerformanceModel
import uttarpradesh.citizen.app.ui.permissions.model.ProcessionModel
import uttarpradesh.citizen.app.ui.permissions.model.ProtestModel
import uttarpradesh.citizen.app.ui.services.model.PostmortemModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class PermissionsRepository(context: Context) : BaseRepository() {
  /**
   * The service is built from the context given to the constructor, which the companion factory
   * supplies as the application context.
   */
  val api: WebApiService = ApiClientCommon.getService(context)

  /**
   * SingletonHolder receives the Application, and the factory builds the repository from its
   * applicationContext instead of from the Application object directly.
   */
  companion object : SingletonHolder<PermissionsRepository, Application>({
    PermissionsRepository(it.applicationContext)
  })

  fun processionRequestData(model: ProcessionModel): LiveData<Resource<Long>> =
      ProcessionRequestData(this, model).asLiveData

  fun protestRequestData(model: ProtestModel): LiveData<Resource<Long>> =
      ProtestRequestData(this, model).asLiveData

  fun eventRequestData(model: EventPerformanceModel): LiveData<Resource<Long>> =
      EventRequestData(this, model).asLiveData

  fun postmortemRequestData(model: PostmortemModel): LiveData<Resource<Long>> =
      PostmortemRequestData(this, model).asLiveData
}
