/*
 * Registers a tenant verification by sending the model to the services API's registerTenant call.
 * The Long result flows through NetworkBoundResource, and nothing is saved.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.services.model.TenantVerificationModel

class TenantVerifData(
    val repository: ServicesRepository,
    val model: TenantVerificationModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {

  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerTenant(model)
  )
}
