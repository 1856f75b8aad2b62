package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.permissions.model.ProtestModel

/**
 * Sends model to registerProtest; the returned Long is not stored, since saveCallResult is empty.
 */
class ProtestRequestData(
    val repository: PermissionsRepository,
    val model: ProtestModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {

  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerProtest(model)
  )
}
