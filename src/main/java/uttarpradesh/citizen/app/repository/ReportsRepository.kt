/*
 * Gives report screens one WebApiService and turns a year-wise usage query node into observable
 * LiveData through a fresh PostYearDataRequest.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class ReportsRepository(context: Context) : BaseRepository() {
  val api: WebApiService = ApiClientCommon.getService(context)

  companion object : SingletonHolder<ReportsRepository, Application>({
    ReportsRepository(it.applicationContext)
  })

  /**
   * The cast presents the result with a nullable Resource, a nullable list and nullable elements.
   * Because the generic types cannot be checked at runtime, the cast is unchecked, and the
   * annotation silences that warning.
   */
  @Suppress("UNCHECKED_CAST")
  fun postYearDataRequest(node: ObjectNode): LiveData<Resource<List<YearWiseUsageModel?>?>?> =
      PostYearDataRequest(this, node).asLiveData as LiveData<Resource<List<YearWiseUsageModel?>?>?>
}
