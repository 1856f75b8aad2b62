/*
 * Wraps sharing of a ShareInfoModel through apiService.shareComplaintInfo on the complaint
 * repository, giving a RetrofitLiveData typed Long. ComplaintRepository.shareInfoRequest exposes
 * it through asLiveData, and saveCallResult keeps nothing.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.complaints.model.ShareInfoModel

class ShareInfoRequestResource constructor(val repository: ComplaintRepository,
                                                  val shareInfoModel: ShareInfoModel) : NetworkBoundResource<Long, Long>() {

    override fun saveCallResult(item: Long) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.apiService.shareComplaintInfo(shareInfoModel).let {
        RetrofitLiveData(it)
    }
}
