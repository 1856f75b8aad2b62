/*
 * Submits a password change as a JSON ObjectNode through the services API. The String reply goes
 * to NetworkBoundResource, and saveCallResult keeps no local copy.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class ChangePasswordData(
    val repository: ServicesRepository,
    val node: ObjectNode
) : NetworkBoundResource<String, String>() {
  override fun saveCallResult(item: String) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.changePassword(node)
  )
}
