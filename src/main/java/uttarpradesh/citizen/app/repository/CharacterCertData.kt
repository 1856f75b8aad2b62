/*
 * Registers a character certificate by sending the model to the services API. The Long the API
 * returns flows through NetworkBoundResource, and saveCallResult keeps nothing.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel

class CharacterCertData(
    val repository: ServicesRepository,
    val model: CharacterCertificateModel
) : NetworkBoundResource<Long, Long>() {

  override fun saveCallResult(item: Long) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.registerCharacterCertificate(model)
  )
}
