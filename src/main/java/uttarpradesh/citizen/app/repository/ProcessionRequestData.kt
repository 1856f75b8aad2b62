package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.permissions.model.ProcessionModel

/**
 * Sends model to registerProcession each time createCall runs; saveCallResult keeps nothing of the
 * returned Long.
 */
class ProcessionRequestData(
    val repository: PermissionsRepository,
    val model: ProcessionModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerProcession(model)
  )
}
