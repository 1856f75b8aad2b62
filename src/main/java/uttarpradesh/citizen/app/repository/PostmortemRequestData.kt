package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.services.model.PostmortemModel

/**
 * Sends model to registerPostmortem; the returned Long is not kept, as saveCallResult does
 * nothing.
 */
class PostmortemRequestData(
    val repository: PermissionsRepository,
    val model: PostmortemModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerPostmortem(model)
  )
}
