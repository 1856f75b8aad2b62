/*
 * Looks up challan details by posting a caller-supplied ObjectNode, unchanged, to the services
 * API. The returned list of PaymentChallanModel reaches observers through NetworkBoundResource,
 * while saveCallResult leaves nothing saved.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.PaymentChallanModel

class ChallanData(
    val repository: ServicesRepository,
    val node: ObjectNode
) : NetworkBoundResource<List<PaymentChallanModel>, List<PaymentChallanModel>>() {

  override fun saveCallResult(item: List<PaymentChallanModel>) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.getChallanDetails(node)
  )
}
