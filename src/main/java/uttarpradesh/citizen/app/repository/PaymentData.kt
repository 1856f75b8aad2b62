/*
 * Sends a PaymentModel to the services API's processPayment call. The String reply reaches callers
 * through NetworkBoundResource, with no local storage.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.PaymentModel

class PaymentData(
    val repository: ServicesRepository,
    val model: PaymentModel
) : NetworkBoundResource<String, String>() {
  override fun saveCallResult(item: String) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.processPayment(model)
  )
}
