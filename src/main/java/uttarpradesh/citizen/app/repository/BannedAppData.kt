/*
 * Fetches the banned-app list from the services API as a NetworkBoundResource. The request is
 * wrapped in RetrofitLiveData, and saveCallResult keeps nothing locally.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.oldAppServices.BannedAppModel

class BannedAppData(
    val repository: ServicesRepository
) : NetworkBoundResource<List<BannedAppModel>, List<BannedAppModel>>() {

  override fun saveCallResult(item: List<BannedAppModel>) {

  }

  override fun createCall() = RetrofitLiveData(
      repository.api.getBannedApps()
  )
}
