/*
 * Wraps sending a FeedbackModel through ComplaintRepository.apiService.addFeedback as a
 * RetrofitLiveData typed Long. Unlike the other complaint requests,
 * ComplaintRepository.complaintFeedbackRequest hands back this object rather than its asLiveData.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.feedback.model.FeedbackModel

class ComplaintFeedbackRequestResource constructor(val repository: ComplaintRepository,
                                                   val feedbackModel: FeedbackModel) : NetworkBoundResource<Long, Long>() {

    override fun saveCallResult(item: Long) {
        // Add any additional data processing here.
    }

    override fun createCall() = repository.apiService.addFeedback(feedbackModel).let {
        RetrofitLiveData(it)
    }
}
