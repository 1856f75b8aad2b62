/*
 * Registers an employee verification by passing the model to the services API's registerEmployee
 * call. The Long result passes through NetworkBoundResource, and saveCallResult stores nothing.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.services.model.EmployeeVerificationModel

class EmployeeVerifData(
    val repository: ServicesRepository,
    val model: EmployeeVerificationModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {

  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerEmployee(model)
  )
}
