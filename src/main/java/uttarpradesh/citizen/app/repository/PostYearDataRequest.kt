/*
 * Fetches year-wise usage figures by posting a JSON ObjectNode to the getYearWiseUsage call. The
 * api comes from ReportsRepository rather than the services repository, and the returned list is
 * not stored by saveCallResult.
 */
package uttarpradesh.citizen.app.repository

import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel

class PostYearDataRequest(
    val repository: ReportsRepository,
    val node: ObjectNode
) : NetworkBoundResource<List<YearWiseUsageModel>, List<YearWiseUsageModel>>() {

  override fun saveCallResult(item: List<YearWiseUsageModel>) {
  }

  override fun createCall() = RetrofitLiveData(
      repository.api.getYearWiseUsage(node)
  )
}
