/*
 * Requests a postmortem report for a PostmortemCheckModel. The reply from
 * apiService.downloadPostmortemReport is typed as a list of PostmortemReportModel and is not saved
 * here.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.PostmortemCheckModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemReportModel

class PostmortemReportDataResource(private val repository: InformationRepository, private val model: PostmortemCheckModel) : NetworkBoundResource<List<PostmortemReportModel>, List<PostmortemReportModel>>() {
    override fun saveCallResult(callResult: List<PostmortemReportModel>) {
    }

    /**
     * The check model fixed at construction is the only input, so one instance always sends the
     * same request object.
     */
    override fun createCall(): RetrofitLiveData<List<PostmortemReportModel>> {
        return RetrofitLiveData(repository.apiService.downloadPostmortemReport(model))
    }
}
