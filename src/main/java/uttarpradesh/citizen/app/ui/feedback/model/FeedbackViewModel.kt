/*
 * Sends each feedback request through ComplaintRepository and republishes its results on one
 * MediatorLiveData that the activity observes.
 */
package uttarpradesh.citizen.app.ui.feedback.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.ComplaintRepository
import uttarpradesh.citizen.app.utility.PreferenceUtility

class FeedbackViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    private val complaintRepository: ComplaintRepository = ComplaintRepository.getInstance(mApplication)
    private val mFeedbackData =
        MediatorLiveData<Resource<Long>>()
    val pref = PreferenceUtility.getInstance(mApplication)

    fun feedbackRequest(data: FeedbackModel) {
        val call = complaintRepository.complaintFeedbackRequest(data).asLiveData
        // Each call adds another source and none is removed, so results from every earlier
        // submission keep reaching the same stream.
        mFeedbackData.addSource(call) {
            mFeedbackData.value = it
        }
    }

    val feedbackRequestResult: MediatorLiveData<Resource<Long>>
        get() = mFeedbackData

    override fun updateResults() {
        TODO("Not yet implemented")
    }

}
