/*
 * Registers a domestic help verification by sending the model through the services API. The
 * returned Long passes through NetworkBoundResource and is not saved locally.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.services.model.DomesticHelpModel

class DomesticVerifData(
    val repository: ServicesRepository,
    val model: DomesticHelpModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {

  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerDomesticHelp(model)
  )
}
