/*
 * Registers an event performance request through the permissions repository's API rather than the
 * services one. The returned Long is exposed, not stored.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.permissions.model.EventPerformanceModel

class EventRequestData(
    val repository: PermissionsRepository,
    val model: EventPerformanceModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerEvent(model)
  )
}
