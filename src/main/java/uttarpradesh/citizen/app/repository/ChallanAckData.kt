/*
 * Sends a caller-built JSON node to the services API to print a challan receipt. The String reply
 * goes through NetworkBoundResource and is never stored.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource

class ChallanAckData(
    val repository: ServicesRepository,
    val node: ObjectNode
) : NetworkBoundResource<String, String>() {
  override fun saveCallResult(item: String) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.printChallanReceipt(node)
  )
}
