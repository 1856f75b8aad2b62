/*
 * Wraps submission of a ComplaintByDivyangModel as a RetrofitLiveData typed Long, through the
 * complaint repository's apiService.registerDivyangComplaint.
 * ComplaintRepository.complaintDivyangRequest builds this and returns its asLiveData;
 * saveCallResult stores nothing.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintByDivyangModel

class ComplaintDivyangRequestResource constructor(val repository: ComplaintRepository,
                                                   val divyangModel: ComplaintByDivyangModel) : NetworkBoundResource<Long, Long>() {

    override fun saveCallResult(item: Long) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.apiService.registerDivyangComplaint(divyangModel).let {
        RetrofitLiveData(it)
    }
}
