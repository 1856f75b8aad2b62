/*
 * Wraps registration of a SeniorCitizenComplaintModel as a RetrofitLiveData typed Long, through
 * the complaint repository's apiService.registerSeniorCitizenComplaint.
 * ComplaintRepository.seniorCitizenData returns its asLiveData, and saveCallResult keeps nothing.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.complaints.model.SeniorCitizenComplaintModel

class SeniorCitizenDataResource constructor(val repository: ComplaintRepository,
                                                  val seniorCitizenModel: SeniorCitizenComplaintModel) : NetworkBoundResource<Long, Long>() {

    override fun saveCallResult(item: Long) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.apiService.registerSeniorCitizenComplaint(seniorCitizenModel).let {
        RetrofitLiveData(it)
    }
}
